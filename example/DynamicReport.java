import com.sun.enterprise.appverification.tools.DynamicResultLogger;

/**
 * Runs the report step on a dynamic results folder (args[0]) and a results folder (args[1]):
 * java -Dj2ee.appverification.home=src/main/home -cp target/classes example/DynamicReport.java example/dynamic example/results
 */
public class DynamicReport {

    public static void main(String[] args) {
	new DynamicResultLogger(args[0], args[1]).findResult();
    }
}
