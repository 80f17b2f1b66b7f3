/*
 * Exercises DynamicResultLogger.findResult end to end. Each test copies chosen example folders
 * into a fresh temporary folder, runs findResult with tmp/dynamic as its first folder and the
 * temporary root as its second, then reads tmp/results. result.xml is checked through XPath and
 * the HTML pages by substring or whole-text comparison.
 */
package com.sun.enterprise.appverification.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPathFactory;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/**
 * Runs findResult on copies of the example data under example/.
 */
public class DynamicResultLoggerTest {
    /**
     * Each test gets a new empty root that is deleted afterwards, so no run sees another's output.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs once before all tests, pointing the home property at the folder that holds the
     * stylesheets; the path is made absolute so it does not depend on later path resolution.
     */
    @BeforeClass
    public static void setHome() {
	System.setProperty("j2ee.appverification.home", new File("src/main/home").getAbsolutePath());
    }

    /** Copies the example folders named to the temporary folder and runs findResult on it. */
    private File run(String... folders) throws IOException {
	// With no folders, nothing is copied and tmp/dynamic does not exist.
	for (int i = 0; i < folders.length; i++) {
	    Path from = Paths.get("example", folders[i]);
	    for (Iterator it = Files.walk(from).iterator(); it.hasNext();) {
		Path p = (Path) it.next();
		// Relativizing against the parent keeps the folder name. For example,
		// example/results/static/a.xml becomes results/static/a.xml under the root. Files.walk
		// lists a folder before its contents, and copying a folder creates it empty, so every
		// target folder exists before its files arrive.
		Files.copy(p, tmp.getRoot().toPath().resolve(from.getParent().relativize(p).toString()));
	    }
	}
	new DynamicResultLogger(new File(tmp.getRoot(), "dynamic").getPath(), tmp.getRoot().getPath()).findResult();
	return new File(tmp.getRoot(), "results");
    }

    private static String xpath(File file, String expression) throws Exception {
	// Evaluating to a string gives the text of the first matching node, or the number as text for
	// count, such as "3".
	return XPathFactory.newInstance().newXPath().evaluate(expression, new InputSource(file.toURI().toString()));
    }

    @Test
    public void resultXmlMergesInstrumentationIntoIntrospection() throws Exception {
	File result = new File(run("dynamic"), "result.xml");
	String bean = "/result/enterprise-bean[bean-name='CartBean']/method";
	// Introspected methods that never ran still appear, with counter 0, as the remove check shows.
	assertEquals("5", xpath(result, bean + "[method-signature='void add(java.lang.String)']/counter"));
	assertEquals("1", xpath(result, bean + "[method-signature='void checkout()']/counter"));
	assertEquals("0", xpath(result, bean + "[method-signature='void remove(java.lang.String)']/counter"));
	assertEquals("java.lang.IllegalStateException", xpath(result, bean + "/exception/exception-name"));
	assertEquals("at CartBean.checkout", xpath(result, bean + "/exception/exception-trace"));
	assertEquals("3", xpath(result, "count(" + bean + ")"));
	// Paths without a name filter take the first matching node in document order.
	assertEquals("4 javax.servlet.ServletException 0",
		     xpath(result, "concat(//web-entity[name='index.jsp']/counter, ' ', //web-entity/exception/exception-name, ' ', //web-entity[name='cart.jsp']/counter)"));
	// Two of the application's three methods ran.
	assertEquals("shop 2 3", xpath(result, "concat(//ejb-percent/app-name, ' ', //ejb-percent/count, ' ', //ejb-percent/total)"));
	// index.jsp ran and cart.jsp did not, giving 1 of 2.
	assertEquals("1 2", xpath(result, "concat(//web-percent/count, ' ', //web-percent/total)"));
    }

    private static String page(File results, String name) throws IOException {
	return new String(Files.readAllBytes(new File(results, name + ".html").toPath()), "UTF-8");
    }

    @Test
    public void runtimePagesShowTheExampleFigures() throws Exception {
	File results = run("dynamic");
	String[] pages = {"ejbDetail", "webCoverage", "appException", "webException", "excludeList"};
	for (int i = 0; i < pages.length; i++) assertTrue(pages[i], page(results, pages[i]).contains("<table"));
	assertTrue(page(results, "ejbCoverage").contains("void remove(java.lang.String)"));
	// 2 of 3 methods is 66.7 per cent, shown as 67%.
	assertTrue(page(results, "suiteSummary").contains("67%"));
	assertTrue(page(results, "ejbException").contains("java.lang.IllegalStateException"));
    }

    @Test
    public void missingVerifierAndScanResultsGivePlaceholders() throws Exception {
	File results = run("dynamic");
	// With no static or scan results copied, these pages must equal the placeholder pages in the
	// home folder byte for byte.
	assertEquals(page(new File("src/main/home/xsl"), "noVerifierRun"), page(results, "verifierSummary"));
	assertEquals(page(new File("src/main/home/xsl"), "noCodeAnalysisRun"), page(results, "codeSummary"));
    }

    @Test
    public void verifierPagesCountAndListTheTests() throws Exception {
	// results/static is copied into the same results folder that findResult writes to.
	File results = run("dynamic", "results/static");
	String summary = page(results, "verifierSummary");
	Matcher links = Pattern.compile("href=\"(\\w+)\\.html\"").matcher(summary);
	int n = 0;
	// Every linked page must exist, and exactly 21 links are expected.
	for (; links.find(); n++) assertTrue(links.group(1), new File(results, links.group(1) + ".html").isFile());
	assertEquals(21, n);
	assertTrue(summary.contains("ejbPassedDetail.html\">2<"));
	assertTrue(page(results, "ejbPassedDetail").contains("tests.ejb.RemoteInterface"));
    }

    @Test
    public void codeSummaryListsTheFindings() throws Exception {
	String code = page(run("dynamic", "results/scan"), "codeSummary");
	assertTrue(code.contains(">2<") && code.contains("src/shop/index.jsp") && code.contains("Direct file access"));
    }

    @Test
    public void noInstrumentationEmptiesResultsAndWritesNothing() throws Exception {
	// This creates tmp/results/old holding a stale page before the run.
	File old = new File(tmp.newFolder("results", "old"), "page.html");
	assertTrue(old.createNewFile());
	// With no folders copied, the results folder must still exist but end up empty, old subfolder
	// included.
	File results = run();
	assertTrue(results.isDirectory());
	assertArrayEquals(new String[0], results.list());
    }
}
