package de.elsator.thread;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.app.syscl.ClSysPrnSrv;
import de.elsator.data.EFCReportContainer;
import de.elsator.gui.components.frame.EFCPDFViewer;
import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.test.Gui;
import de.elsator.test.StandIn;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JInternalFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EFCPrintRunnableTest {

	private static EFCReportContainer report(int previewType) throws Exception {
		// Gui.pdf(2) supplies a real two-page A4 PDF as the report's content.
		EFCReportContainer report = new EFCReportContainer(Gui.pdf(2));
		ClSysPrnSrv printServer = new ClSysPrnSrv();
		printServer.setPrnpreviewtype(previewType);
		report.setClSysPrnSrv(printServer);
		return report;
	}

	@Test
	void previewTypeTwoShowsTheReportAnyOtherPrintsIt(@TempDir Path dir) throws Exception {
		StandIn.printTo(dir);
		EFCDesktop desktop = Gui.start();
		EFCReportContainer preview = report(2);
		// The preview is run on the EDT because it opens a Swing frame, while the printing run
		// below stays on the test thread.
		Gui.edt(() -> { new EFCPrintRunnable(preview).run(); return null; });
		JInternalFrame[] frames = (JInternalFrame[]) Gui.edt(desktop::getAllFrames);
		assertEquals(1, frames.length);
		assertTrue(frames[0] instanceof EFCPDFViewer && frames[0].isVisible());
		assertEquals("DLG_TITLE_REPORT_PREVIEW", frames[0].getTitle());
		// The folder stays empty because previewing must not print.
		assertEquals(0, dir.toFile().list().length);

		new EFCPrintRunnable(report(1)).run();
		File[] printed = dir.toFile().listFiles();
		assertEquals(1, printed.length);
		// "%!PS" is the header every PostScript file starts with.
		assertTrue(Files.readString(printed[0].toPath()).startsWith("%!PS"));
		assertEquals(1, ((JInternalFrame[]) Gui.edt(desktop::getAllFrames)).length);
	}
}
