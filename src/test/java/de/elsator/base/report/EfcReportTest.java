/*
 * Tests the efc query language of the report data source by compiling and filling tiny reports in
 * memory. Before every test, a StaticApplicationContext serves two proxied services and an
 * authentication manager, and a logged-in user is put into the security context, so queries of the
 * form module.Service.method(params) can run. One test clears that user to drive the login dialog
 * instead. Queries starting with @ read a single bean, either the one passed as EFC_BEAN_DATA or a
 * new one. The other tests cover the fields offered to the report designer and the generated
 * report info trees.
 */
package de.elsator.base.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.app.bascl.ClBasCompany;
import de.elsator.app.mrpcl.ClMrpSeq;
import de.elsator.app.mrpcl.service.SvClMrpSeq;
import de.elsator.app.sys.SysInfo;
import de.elsator.app.sys.TextMsg;
import de.elsator.app.syscl.ClSysPrnSrv;
import de.elsator.app.tst.service.SvTstStat;
import de.elsator.base.data.AbstractStatisticListData;
import de.elsator.base.data.StatisticListEntry;
import de.elsator.base.datatypes.EFCList;
import de.elsator.base.datatypes.EFCString;
import de.elsator.base.meta.MetaInfo;
import de.elsator.base.report.info.ServiceTreeEntry;
import de.elsator.base.security.SecUtils;
import de.elsator.base.util.SpringHelper;
import de.elsator.report.info.Appsst;
import de.elsator.report.info.Appsstmat;
import de.elsator.report.info.Appsstmis;
import de.elsator.report.info.Appsys;
import de.elsator.report.info.Bom;
import de.elsator.report.info.Mat;
import de.elsator.report.info.Prd;
import de.elsator.report.info.Sys;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.data.bean.BeanDataAdapterImpl;
import net.sf.jasperreports.data.bean.BeanDataAdapterService;
import net.sf.jasperreports.engine.DefaultJasperReportsContext;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.ParameterContributorContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.context.support.StaticApplicationContext;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

class EfcReportTest {

	/**
	 * Builds a sequence for a company and an item number; the second constructor argument stays
	 * null.
	 */
	private static ClMrpSeq seq(String company, int itemseq) {
		ClBasCompany basCompany = new ClBasCompany();
		basCompany.setCompany(new EFCString(company));
		ClMrpSeq seq = new ClMrpSeq(basCompany, null);
		seq.setItemseq(itemseq);
		return seq;
	}

	/** A stand-in of the sequence service: getAll gives two rows, getClMrpSeq one, getClMrpSeqChecked null. */
	private static Object seqService(Class<?> type) {
		// One handler serves both service interfaces, choosing by method name, with args[0] as the
		// first call argument: getAll with D gives the companies D1 and D2 with item numbers 1 and
		// 2.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch (method.getName()) {
				case "getAll":
					return new EFCList<>(Arrays.asList(seq(args[0] + "1", 1), seq(args[0] + "2", 2)));
				case "getClMrpSeq":
					return seq(args[0] + "-" + args[1], 3);
				case "getStat":
					// The statistic has two entries: group jan or feb, dataset cus followed by the
					// argument, and values 1 or 2 followed by three nulls.
					AbstractStatisticListData stat = new AbstractStatisticListData() {
						public String getTitle() { return null; }
						public String getGroupHeading() { return null; }
						public String getDatasetHeading() { return null; }
						public String getValueHeading() { return null; }
						public boolean isLoaded() { return true; }
						public void load() { }
						public String _getApplicationKey() { return null; }
					};
					stat.loadData(List.of(new StatisticListEntry("jan", "cus" + args[0], 1, null, null, null),
							new StatisticListEntry("feb", "cus" + args[0], 2, null, null, null)));
					return stat;
				default:
					return null;
			}
		});
	}

	@BeforeEach
	void context() {
		// A new context for each test; the services are registered under their BEAN_ID constants,
		// and the manager accepts only the encoded form of the password secret.
		StaticApplicationContext ctx = new StaticApplicationContext();
		ctx.getBeanFactory().registerSingleton(SvClMrpSeq.BEAN_ID, seqService(SvClMrpSeq.class));
		ctx.getBeanFactory().registerSingleton(SvTstStat.BEAN_ID, seqService(SvTstStat.class));
		AuthenticationManager manager = auth -> {
			if (!SecUtils.encodePassword("secret").equals(auth.getCredentials()))
				throw new BadCredentialsException("wrong password");
			return new UsernamePasswordAuthenticationToken(auth.getPrincipal(), auth.getCredentials(), List.of());
		};
		ctx.getBeanFactory().registerSingleton("authenticationManager", manager);
		ctx.refresh();
		SpringHelper.setContext(ctx);
		// By default the security context belongs to the thread, so this user is seen only by
		// fills run on the test thread.
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("anna", "x", List.of()));
	}

	/** Compiles and fills a report with the given efc query, fields and detail text, and gives the printed texts. */
	private static List<String> fill(String query, String fields, String text, Map<String, Object> params) throws JRException {
		// Builds a 300 by 300 report with the parameter doc, the query inside a CDATA block, the
		// given field elements and one detail text field.
		String jrxml = "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"t\""
				+ " pageWidth=\"300\" pageHeight=\"300\" columnWidth=\"300\" leftMargin=\"0\" rightMargin=\"0\" topMargin=\"0\" bottomMargin=\"0\">"
				+ "<parameter name=\"doc\" class=\"java.lang.String\"/>"
				+ "<queryString language=\"efc\"><![CDATA[" + query + "]]></queryString>" + fields
				+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"300\" height=\"20\"/>"
				+ "<textFieldExpression><![CDATA[" + text + "]]></textFieldExpression></textField></band></detail></jasperReport>";
		List<String> texts = new ArrayList<>();
		// The parameters are copied into a HashMap because the fill may add entries to the map it
		// is given.
		for (JRPrintPage page : JasperFillManager.fillReport(JasperCompileManager.compileReport(
				new ByteArrayInputStream(jrxml.getBytes())), new HashMap<>(params)).getPages()) {
			// The cast works because the report prints nothing but the detail text field, so each
			// detail row becomes one string.
			for (JRPrintElement element : page.getElements())
				texts.add(((JRPrintText) element).getFullText());
		}
		return texts;
	}

	/**
	 * Field names are bean property paths, so company.company reads the company of the nested
	 * company object.
	 */
	private static final String SEQ_FIELDS = "<field name=\"itemseq\" class=\"de.elsator.base.datatypes.EFCInteger\"/>"
			+ "<field name=\"company.company\" class=\"de.elsator.base.datatypes.EFCString\"/>";
	/**
	 * Prints company:itemseq; a row from a new object prints null:, as the tests below expect.
	 */
	private static final String SEQ_TEXT = "$F{company.company} + \":\" + $F{itemseq}";

	@Test
	void beanQueryFillsOneRowFromTheGivenBoOrAFreshOne() throws JRException {
		// With the option none, the given EFC_BEAN_DATA object is the only row; without a bean, or
		// with other options, a new object gives one empty row; an unknown class fails with
		// JRException.
		assertEquals(List.of("01:7"), fill("@mrpcl.ClMrpSeq none", SEQ_FIELDS, SEQ_TEXT, Map.of("EFC_BEAN_DATA", seq("01", 7))));
		assertEquals(List.of("null:"), fill("@mrpcl.ClMrpSeq history bofields", SEQ_FIELDS, SEQ_TEXT, Map.of()));
		assertEquals(List.of("null:"), fill("@mrpcl.ClMrpSeq", SEQ_FIELDS, SEQ_TEXT, Map.of()), "a query without options");
		assertThrows(JRException.class, () -> fill("@mrpcl.NoSuchBo none", SEQ_FIELDS, SEQ_TEXT, Map.of()));
	}

	@Test
	void serviceQueryFillsARowPerElementOrOneRowOrTheStatisticGrid() throws JRException {
		// a leading line break and a line break inside the call, as in a CDATA block
		assertEquals(List.of("D1:1", "D2:2"), fill("\n  mrpcl.SvClMrpSeq.getAll(\n$P{doc})", SEQ_FIELDS, SEQ_TEXT, Map.of("doc", "D")));
		// A single result object becomes one row; getClMrpSeq gets D twice, so its company is D-D.
		assertEquals(List.of("D-D:3"), fill("mrpcl.SvClMrpSeq.getClMrpSeq($P{doc}, $P{doc})", SEQ_FIELDS, SEQ_TEXT, Map.of("doc", "D")));
		// A statistic result becomes one row per entry, with the fields group, dataset and values.
		assertEquals(List.of("cusY jan [1, null, null, null]", "cusY feb [2, null, null, null]"),
				fill("tst.SvTstStat.getStat($P{doc})", "<field name=\"group\" class=\"java.lang.String\"/>"
						+ "<field name=\"dataset\" class=\"java.lang.String\"/><field name=\"values\" class=\"java.util.List\"/>",
						"$F{dataset} + \" \" + $F{group} + \" \" + $F{values}", Map.of("doc", "Y")));
	}

	@Test
	void serviceQueryErrorsEndAsJRException() {
		// A null result from the service ends as a JRException whose message mentions error
		// getting values; an unknown method and text that is not a call also end as JRException.
		JRException nullResult = assertThrows(JRException.class,
				() -> fill("mrpcl.SvClMrpSeq.getClMrpSeqChecked($P{doc}, $P{doc})", SEQ_FIELDS, SEQ_TEXT, Map.of()));
		assertTrue(nullResult.getMessage().contains("error getting values"), nullResult.getMessage());
		assertThrows(JRException.class, () -> fill("mrpcl.SvClMrpSeq.noSuchMethod($P{doc})", SEQ_FIELDS, SEQ_TEXT, Map.of()));
		assertThrows(JRException.class, () -> fill("not a call", SEQ_FIELDS, SEQ_TEXT, Map.of()));
	}

	@Test
	void blankQueryFillsNoRow() throws JRException {
		// A query of only blanks gives no row and so no printed text.
		assertEquals(List.of(), fill("  ", SEQ_FIELDS, SEQ_TEXT, Map.of()));
	}

	/**
	 * Searches depth-first and returns the first component of the type that passes the test, or
	 * null when none does.
	 */
	private static <T extends Component> T find(Container parent, Class<T> type, Predicate<T> test) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c) && test.test(type.cast(c)))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Waits for the shown login dialog and logs in through it with the given password. */
	private static void login(String password) throws Exception {
		// Polls every 100 ms, for up to 20 seconds, for a showing dialog with the login title.
		long end = System.currentTimeMillis() + 20000;
		JDialog dialog = null;
		while (dialog == null && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && "Effective Company".equals(((JDialog) w).getTitle()))
					dialog = (JDialog) w;
		}
		assertNotNull(dialog, "no login dialog");
		JDialog shown = dialog;
		SwingUtilities.invokeAndWait(() -> {
			// On the event dispatch thread, fills the visible user field and the password field,
			// then presses Login.
			find(shown, JTextField.class, f -> !(f instanceof JPasswordField) && f.isVisible()).setText("anna");
			find(shown, JPasswordField.class, f -> true).setText(password);
			find(shown, JButton.class, b -> "Login".equals(b.getText())).doClick();
		});
		// Waits while the dialog is still showing, up to the same deadline.
		while (shown.isShowing() && System.currentTimeMillis() < end)
			Thread.sleep(50);
	}

	@Test
	void serviceQueryLogsInThroughTheDialogWhenNobodyIsLoggedIn() throws Exception {
		// With nobody logged in, the fill runs on a pool thread and waits in the login dialog. The
		// manager refuses the wrong password, so a dialog must show again for the second login,
		// and after the right one the rows come back.
		SecurityContextHolder.clearContext();
		CompletableFuture<List<String>> rows = CompletableFuture.supplyAsync(() -> {
			try {
				return fill("mrpcl.SvClMrpSeq.getAll($P{doc})", SEQ_FIELDS, SEQ_TEXT, Map.of("doc", "D"));
			} catch (JRException e) {
				throw new IllegalStateException(e);
			}
		});
		login("wrong");
		login("secret");
		assertEquals(List.of("D1:1", "D2:2"), rows.get(20, TimeUnit.SECONDS));
		// The login reaches the test thread's security context as well, not only the pool thread
		// that asked for it.
		assertTrue(SecurityContextHolder.getContext().getAuthentication().isAuthenticated());
		assertEquals("anna", SecurityContextHolder.getContext().getAuthentication().getPrincipal());
	}

	/**
	 * Joins the field names with single spaces so the whole list can be compared as one string.
	 */
	private static String names(JRField[] fields) {
		return Arrays.stream(fields).map(JRField::getName).collect(Collectors.joining(" "));
	}

	@Test
	void designerListsTheFieldsOfADomainClass() throws JRException {
		// The classpath points at the build's class folder, relative to the working directory.
		BeanDataAdapterImpl adapter = new BeanDataAdapterImpl();
		adapter.setClasspath(List.of("target/classes"));
		BeanDataAdapterService con = new BeanDataAdapterService(
				new ParameterContributorContext(DefaultJasperReportsContext.getInstance(), null, null), adapter);
		// With a data adapter, only the plain EFC fields are offered, named by property path.
		assertEquals("company.company itemseq mrpgrp.mrpgrp",
				names(new AbstractDataProvider() { }.getFieldsFromInfo("", "", new ClMrpSeq(), 0, con, false, false)));
		// With no adapter and both flags set, the nested objects and the history info fields are
		// listed too; entry 3 is histinfo.createdby, of type EFCUserName.
		JRField[] all = new AbstractDataProvider() { }.getFieldsFromInfo("", "", new ClMrpSeq(), 0, null, true, true);
		assertEquals("company.company company histinfo.createdat histinfo.createdby histinfo.editedat histinfo.editedby histinfo"
				+ " itemseq mrpgrp.mrpgrp mrpgrp", names(all));
		assertEquals("de.elsator.base.datatypes.EFCUserName", all[3].getValueClassName());
	}

	@Test
	void offeredFieldsFillFromTheBean() throws JRException {
		SysInfo info = new SysInfo();
		info.setAppServerHostName(new EFCString("host1"));
		// The fields offered for SysInfo are turned into field elements, and filling from a given
		// SysInfo prints its host name, so the offered names resolve on the bean.
		String fields = Arrays.stream(new AbstractDataProvider() { }.getFieldsFromInfo("", "", info, 0, null, false, false))
				.map(f -> "<field name=\"" + f.getName() + "\" class=\"" + f.getValueClassName() + "\"/>").collect(Collectors.joining());
		assertEquals(List.of("host1"), fill("@sys.SysInfo none", fields, "$F{appServerHostName}.getData()", Map.of("EFC_BEAN_DATA", info)));
		for (Object bo : List.of(new SysInfo(), new TextMsg(), new ClSysPrnSrv(), new ClMrpSeq())) {
			// Every name in each class's field type map must also be a bean property, so that a
			// report field with that name can be read.
			for (String field : ((MetaInfo) bo).fieldTypeMap().keySet())
				assertTrue(BeanUtils.getPropertyDescriptor(bo.getClass(), field) != null, bo.getClass().getSimpleName() + "." + field);
		}
	}

	@Test
	void reportInfoTreesBuild() {
		// Every entry in each listed tree must be built; a single null fails the test.
		Object[][] trees = { Appsst.boEntries, Appsst.serviceEntries, Appsstmat.boEntries, Appsstmat.serviceEntries,
				Appsstmis.boEntries, Appsstmis.serviceEntries, Appsys.boEntries, Appsys.serviceEntries, Bom.boEntries,
				Bom.serviceEntries, Mat.boEntries, Mat.serviceEntries, Prd.boEntries, Prd.serviceEntries,
				Sys.boEntries, Sys.serviceEntries };
		assertEquals(25, Sys.boEntries.length);
		assertTrue(Arrays.stream(trees).flatMap(Arrays::stream).allMatch(e -> e != null));
		assertEquals("sys.MdSysBatLog", Sys.boEntries[0].getModule() + "." + Sys.boEntries[0].getBoName());
		ServiceTreeEntry service = Appsstmis.serviceEntries[0];
		// A service entry joins module, service, method, parameter count and description into one
		// line.
		assertEquals("sst.SvSoIvc.getSstListIvcMatSalAmntByYearByCusPrint 0: list of sales (net amount analysis) by customer for one material",
				service.getModule() + "." + service.getService() + "." + service.getMethod() + " " + service.getParamTypes().length + ": " + service.getDescription());
	}
}
