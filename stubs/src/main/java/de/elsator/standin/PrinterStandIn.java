package de.elsator.standin;

import de.elsator.gui.manager.EFCPropertyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Properties;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

/**
 * STAND-IN for a printer, for machines that offer no print service (like this one): a print
 * service, found by Java printing through META-INF/services, that writes each job as a PostScript
 * file (efc-print-*.ps) into the folder named by the client property
 * {@value #FOLDER_PROPERTY}, else into the temp folder. Java printing asks it only after the
 * system's own print services, so a real default printer goes first.
 */
public class PrinterStandIn extends PrintServiceLookup {

	public static final String FOLDER_PROPERTY = "efc.standin.printer.folder";
	public static final String NAME = "EFC stand-in printer (PostScript files)";

	private static final StreamPrintServiceFactory POSTSCRIPT = StreamPrintServiceFactory
			.lookupStreamPrintServiceFactories(DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0];

	private static final PrintService POSTSCRIPT_SERVICE = POSTSCRIPT.getPrintService(OutputStream.nullOutputStream());

	/**
	 * Answers like the PostScript stream service, under its own name; each job goes to a new file.
	 */
	private final PrintService service = (PrintService) Proxy.newProxyInstance(PrintService.class.getClassLoader(),
			new Class<?>[] { PrintService.class }, (proxy, method, args) -> {
				switch (method.getName()) {
					case "getName":
					case "toString":
						return NAME;
					case "equals":
						return proxy == args[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					case "createPrintJob":
						return createPrintJob();
					default:
						return invoke(POSTSCRIPT_SERVICE, method, args);
				}
			});

	/**
	 * A PostScript job into a new file, which is closed when the job has printed.
	 */
	private DocPrintJob createPrintJob() throws IOException {
		OutputStream out = new FileOutputStream(File.createTempFile("efc-print-", ".ps", folder()));
		DocPrintJob job = POSTSCRIPT.getPrintService(out).createPrintJob();
		return (DocPrintJob) Proxy.newProxyInstance(DocPrintJob.class.getClassLoader(), new Class<?>[] { DocPrintJob.class },
				(proxy, method, args) -> {
					if (method.getName().equals("getPrintService"))
						return service;
					try {
						return invoke(job, method, args);
					} finally {
						if (method.getName().equals("print"))
							out.close();
					}
				});
	}

	private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private static File folder() {
		Properties client = EFCPropertyManager.getClientProperties();
		String folder = client == null ? null : client.getProperty(FOLDER_PROPERTY);
		File dir = new File(folder == null || folder.isEmpty() ? System.getProperty("java.io.tmpdir") : folder);
		dir.mkdirs();
		return dir;
	}

	@Override
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		return flavor == null || service.isDocFlavorSupported(flavor) ? new PrintService[] { service } : new PrintService[0];
	}

	@Override
	public PrintService[] getPrintServices() {
		return new PrintService[] { service };
	}

	@Override
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	@Override
	public PrintService getDefaultPrintService() {
		return service;
	}
}
