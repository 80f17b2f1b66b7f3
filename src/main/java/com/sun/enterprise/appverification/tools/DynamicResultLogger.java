/*
 * Merges recorded runtime data for an application with its introspected component list, then
 * writes the merged result and renders HTML reports from it. findResult drives everything: it
 * clears the results folder and parses every instrumentation file and the introspection file into
 * instrumentResult and introspectResult. It then loads the static verifier and code scan XML if
 * present. compareResults builds dynamicResult from both lists, and writeResult saves it to
 * result.xml. generateSummary reads the documents, docBuilder and the two presence flags that
 * findResult set, so findResult must run before it.
 */
package com.sun.enterprise.appverification.tools;

import com.sun.enterprise.appverification.EjbInstrumentDescriptor;
import com.sun.enterprise.appverification.ExceptionDescriptor;
import com.sun.enterprise.appverification.MethodInstrumentDescriptor;
import com.sun.enterprise.appverification.PercentDescriptor;
import com.sun.enterprise.appverification.ResultDescriptor;
import com.sun.enterprise.appverification.WebEntityDescriptor;
import com.sun.enterprise.appverification.WebInstrumentDescriptor;
import com.sun.enterprise.appverification.util.GenerateReport;
import com.sun.enterprise.appverification.xml.ResultNode;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class DynamicResultLogger
    extends AppVerificationLogger {
    /**
     * Merged outcome of compareResults, saved by writeResult and turned into the runtime reports.
     */
    private ResultDescriptor dynamicResult;
    /**
     * Filled from every instrumentation file; a method seen in several files ends up with their
     * counters summed.
     */
    private ResultDescriptor instrumentResult;
    private ResultDescriptor introspectResult;
    private ResultDescriptor ejbPercentResult;
    private DocumentBuilderFactory dbf;
    private DocumentBuilder docBuilder;
    private Document instrumentDocument;
    private Document introspectDocument;
    private Document staticDocument;
    private Document scanDocument;
    /**
     * Fallback from getNodeValueByName when a tag's children hold no text with visible characters,
     * so callers get a single space rather than an empty string.
     */
    private static String BLANK = " ";
    private String dynamicResultsDir = null;
    private String resultsDir = null;

    String j2eeHome = System.getProperty("j2ee.appverification.home");
    String AVKHome = System.getProperty("j2ee.appverification.home");
    String resultFile = "";
    /**
     * Cleared when the verifier or scan XML cannot be located; generateSummary then copies a
     * placeholder page instead of rendering that report.
     */
    boolean verifierResults = true;
    boolean scanResults = true;

    public DynamicResultLogger(String dynamicResultsDir, String resultsDir) {
	dynamicResult = new ResultDescriptor();
	dynamicResult.setRunType("dynamic-result");
	dynamicResult.setAppServer("J2EE-RI");
	instrumentResult = new ResultDescriptor();
	introspectResult = new ResultDescriptor();
	ejbPercentResult = new ResultDescriptor();
	this.dynamicResultsDir = dynamicResultsDir;
	this.resultsDir = resultsDir;
	// For resultsDir "/out" on a Unix path layout this gives "/out/results/result.xml".
	resultFile = resultsDir + File.separator + "results" + File.separator + "result.xml";
    }

    /**
     * Runs the whole pipeline in order: parse runtime data, load optional static and scan results,
     * compare, write and report. The runtime parse, a static or scan parse error other than a
     * missing file, and the comparison each log and return early, so later steps are skipped.
     */
    public void findResult() {

      deleteAllFilesUnder(new File(this.resultsDir, "results"));

      File introspectFile = new File(dynamicResultsDir + File.separator + "introspection","result.xml");
      File instrumentDir = new File(dynamicResultsDir,"instrumentation");
      // listFiles returns null when the instrumentation directory is missing or unreadable; the
      // run then ends before any parsing.
      File [] fileList = instrumentDir.listFiles();
      if( fileList== null ) {
          _logger .log(Level.SEVERE, "resultInstrument.fail");
          return;
      }
      try {
          dbf = DocumentBuilderFactory.newInstance();
          docBuilder = dbf.newDocumentBuilder();
          // External entities such as DTD references in the parsed files are resolved through
          // VerificationHandler.
          docBuilder.setEntityResolver(new VerificationHandler());
          // Every entry in the directory is parsed, whatever its extension, and each file's
          // entries are merged into instrumentResult.
          for(int i=0;i<fileList.length;i++) {
	      instrumentDocument = docBuilder.parse(fileList[i].getAbsoluteFile());
	      doReadXmlResultForEjb(instrumentDocument,"instrument");
              doReadXmlResultForWeb(instrumentDocument,"instrument");
          }
	// A failure here returns before the static and scan steps, so no result or report is produced.
	introspectDocument = docBuilder.parse(introspectFile);
	doReadXmlResultForEjb(introspectDocument,"introspect");
        doReadXmlResultForWeb(introspectDocument,"introspect");
      } catch(FileNotFoundException exc) {
        _logger .log(Level.SEVERE, "resultFile.fail");
        return;
      } catch(Exception ex) {
        _logger .log(Level.SEVERE, "resultParse.fail",ex);
        return;
      }

	try {
	  File staticDir = new File(this.resultsDir, "static");
        _logger .log(Level.INFO, "staticDirName " + staticDir.getName());
	  // list() returns null when the static directory is missing; files.length then throws the
	  // NullPointerException caught below, which disables the verifier report instead of stopping
	  // the run.
	  String[] files = staticDir.list();
	  String verifierResult = "";
	  //Get the verifier result file name: the last .xml file listed
	  for(int i=0;i<files.length;i++) {
	    // No order is guaranteed by list(); if it returns a.xml then b.xml, b.xml is chosen.
	    if(files[i].endsWith(".xml")) verifierResult = files[i];
	   }
	  File staticFile = new File(staticDir + File.separator +  verifierResult);
	  staticDocument = docBuilder.parse(staticFile);
	}catch(NullPointerException exc) {
        _logger .log(Level.INFO, "resultverifier.fail");
	verifierResults = false;
	}catch(FileNotFoundException exc) {
        _logger .log(Level.INFO, "resultverifier.fail");
	verifierResults = false;
	}
	catch(Exception ex) {
        _logger .log(Level.SEVERE, "resultParse.fail",ex);
        return;
       }

	try {
	//Find Scan result and parse it
	    File scanDir = new File(this.resultsDir, "scan");
	    // Same lookup as the static step: a missing scan directory gives null and disables the
	    // scan report.
	    String[] files = scanDir.list();
	    String scanResult = "";
	    for(int i=0;i<files.length;i++) {
		if(files[i].endsWith(".xml")) scanResult = files[i];
	    }
	    File scanFile = new File(scanDir, scanResult);
	    scanDocument = docBuilder.parse(scanFile);
	}catch(NullPointerException exc) {
	_logger .log(Level.INFO, "resultscan.fail");
	scanResults = false;
	}catch(FileNotFoundException exc) {
        _logger .log(Level.INFO, "resultscan.fail");
	scanResults = false;
	}
	catch(Exception ex) {
        _logger .log(Level.SEVERE, "resultParse.fail",ex);
        return;
      }

	try {
	 _logger .log(Level.INFO, "Compare.info");
	 // Order matters: writeResult saves dynamicResult, which only compareResults fills.
	 compareResults(instrumentResult, introspectResult);
	 writeResult();
	}catch(Exception ex) {
        _logger .log(Level.SEVERE, "resultCompare.fail",ex);
        return;
       }

	try {
	 _logger .log(Level.INFO, "Generate.info");
	 // The trailing separator is needed because generateSummary appends "results" directly, e.g.
	 // "/out/" plus "results".
	 generateSummary(resultsDir + File.separator );
	}catch(TransformerConfigurationException exc){
	}catch(TransformerException exc){
	}
	 catch (Exception ex) {
		    _logger .log(Level.SEVERE, "resultGenerate.fail",ex);
	}

    }

  /*
  * For debugging only
  */
   private void printList(ResultDescriptor listName) {
	// Logs every EJB with its methods and every web component with its entities held by the given
	// descriptor.
	List ejbs = listName.getEjbs();
	Iterator it = ejbs.iterator();
	 while (it.hasNext()) {
	  EjbInstrumentDescriptor e = (EjbInstrumentDescriptor)it.next();
	  _logger .log(Level.INFO, "Ejbs in list :" + e.toString());
	   List method = e.getMethods();
	   Iterator itm = method.iterator();
	   while(itm.hasNext()) {
	    MethodInstrumentDescriptor m = (MethodInstrumentDescriptor)itm.next();
            _logger .log(Level.INFO, "Methods in list :" + m.toString());
	   }

	 }
	 List web = listName.getWebComponents();
	 Iterator it1 = web.iterator();
	 while (it1.hasNext()) {
	  WebInstrumentDescriptor w = (WebInstrumentDescriptor)it1.next();
          _logger .log(Level.INFO, "Web components in list: " + w.toString());
	   List entity = w.getWebEntities();
	   Iterator itm = entity.iterator();
	   while(itm.hasNext()) {
	    WebEntityDescriptor e = (WebEntityDescriptor)itm.next();
            _logger .log(Level.INFO, "Entities in list :" + e.toString());
	   }


	 }
    }

    /*
     * Get string value from document based on tagname
     */
    private String getNodeValueByName(NodeList nodeList,String tagName) throws DOMException {
         // Takes the first child named tagName and returns the first of its child node values that
         // is null or has visible text, untrimmed. For <counter>7</counter> this gives "7"; for an
         // element holding only whitespace it gives BLANK.
         String tagValue = BLANK;

     try {
           NodeList thisTagNameList = getNodeListByName(nodeList,tagName);

           for (int i=0;i<thisTagNameList.getLength();i++) {
                String nodeValue = thisTagNameList.item(i).getNodeValue();
                // The null test comes first so trim() is never called on a child element, whose
                // node value is null; such a child stops the search and null is returned.
                if (nodeValue == null || nodeValue.trim().length() > 0) {
                      tagValue = nodeValue;
                      break;
                     }
                }
                return tagValue;
      } catch(DOMException ex) {
          _logger .log(Level.SEVERE, "resultNode.fail",ex);
          throw(ex);
      }
  }

    private NodeList getNodeListByName(NodeList nodeList,String tagName) throws DOMException {
      // If no node in nodeList has the name, tagNode stays null and getChildNodes throws a
      // NullPointerException, which the DOMException catch does not handle, so it reaches the
      // caller.
      Node tagNode = null;

      try {

          for(int j=0;j<nodeList.getLength();j++) {
            String n = nodeList.item(j).getNodeName();
            // Only the first node with a matching name is used; later duplicates are ignored.
            if(n.equals(tagName)) {
            tagNode = nodeList.item(j);
            break;
            }
          }

          return (tagNode.getChildNodes());

        }catch(DOMException ex) {
            _logger .log(Level.SEVERE, "resultNodeList.fail",ex);
            throw(ex);
        }

    }


    /*
     *read the instrument & introspect xml and create a result descriptor
     */

    private void doReadXmlResultForEjb(Document document,String listName) {

	// For each enterprise-bean element under the root, the three identifying values are read once
	// and applied to every direct method child. Each method becomes a descriptor stored in the
	// list named by listName; any other listName is parsed but stores nothing.
	String appName = "";
	String jarFilename = "";
	String beanName = "";

         Element root = document.getDocumentElement();
	try {

	 NodeList ejbTag = root.getElementsByTagName("enterprise-bean");
	 for (int j=0;j<ejbTag.getLength();j++)
	  {
	    NodeList ejbList = ejbTag.item(j).getChildNodes();

	    appName = getNodeValueByName(ejbList,"app-name");
	    jarFilename = getNodeValueByName(ejbList,"jar-name");
	    beanName = getNodeValueByName(ejbList,"bean-name");

	    // Only direct children named method are examined; other children such as the name tags are
	    // skipped.
	    for(int i=0;i<ejbList.getLength();i++) {

	      String n = ejbList.item(i).getNodeName();

	      if(n.equals("method")) {

	       MethodInstrumentDescriptor mid = new MethodInstrumentDescriptor(appName,jarFilename,beanName);

	       String methodSig = getNodeValueByName(ejbList.item(i).getChildNodes(),"method-signature");
	       mid.setMethodSig(methodSig);

	       String count = getNodeValueByName(ejbList.item(i).getChildNodes(),"counter");

	       // Non-numeric counter text, including BLANK, makes parseInt throw
	       // NumberFormatException; only DOMException is caught here, so findResult logs
	       // resultParse.fail and stops.
	       mid.setCounter(Integer.parseInt(count));

	       //Get the NodeList with exception elements
	       NodeList e = ((Element) ejbList.item(i)).getElementsByTagName("exception");
	       // DOM returns an empty list rather than null when there are no exception elements, so
	       // getExceptionList then loops zero times. Exception elements at any depth under the
	       // method are collected.
	       if(e!= null) {
	        mid = getExceptionList(e, mid);
               }

	      if(listName.equals("instrument")) updateEjbDescriptorList(mid,instrumentResult);
	      else if(listName.equals("introspect")) updateEjbDescriptorList(mid,introspectResult);

	      }
	    }

	  } /* End Outtermost For */

	}catch(DOMException ex) {
            _logger .log(Level.SEVERE, "resultEjbXml.fail",ex);
        }

   }


  /*
  *Get the exception name, stacktrace and invocation instance count
  */
 private MethodInstrumentDescriptor getExceptionList(NodeList nodeList,MethodInstrumentDescriptor mid) {

	// One ExceptionDescriptor per exception element, each filled from its invocation-instance,
	// exception-trace and exception-name children; a non-integer invocation-instance throws
	// NumberFormatException to the caller.
	for(int l=0;l<nodeList.getLength();l++) {

	 ExceptionDescriptor ed = new ExceptionDescriptor();

	 String instance = getNodeValueByName(nodeList.item(l).getChildNodes(),"invocation-instance");

	 ed.setInvocationInstance(Integer.parseInt(instance));

	 String trace = getNodeValueByName(nodeList.item(l).getChildNodes(),"exception-trace");
	 ed.setExceptionTrace(trace);

	 String eName = getNodeValueByName(nodeList.item(l).getChildNodes(),"exception-name");
	 ed.setName(eName);

	 mid.addException(ed);

	}

	return mid;
 }

  /*
  *Get the exception name, stacktrace and invocation instance count
  */
 private WebEntityDescriptor getExceptionList(NodeList nodeList,WebEntityDescriptor wed) {

	// Same steps as the method overload, but attaching the exceptions to a web entity.
	for(int l=0;l<nodeList.getLength();l++) {

	 ExceptionDescriptor ed = new ExceptionDescriptor();

	 String instance = getNodeValueByName(nodeList.item(l).getChildNodes(),"invocation-instance");

	 ed.setInvocationInstance(Integer.parseInt(instance));

	 String trace = getNodeValueByName(nodeList.item(l).getChildNodes(),"exception-trace");
	 ed.setExceptionTrace(trace);

	 String eName = getNodeValueByName(nodeList.item(l).getChildNodes(),"exception-name");
	 ed.setName(eName);

	 wed.addException(ed);

	}

	return wed;
 }

  /*
     *add the method to its ejb in the given result descriptor, summing counters of a known method
     */

    private void updateEjbDescriptorList(MethodInstrumentDescriptor mid, ResultDescriptor listName) {

      try {

       // A key built from app, jar and bean name; indexOf finds an existing bean through the
       // descriptors' equals.
       EjbInstrumentDescriptor bid = new EjbInstrumentDescriptor(mid.getAppName(),mid.getJarFilename(), mid.getBeanName());

        List ejbs = listName.getEjbs();
        int index = ejbs.indexOf(bid);
        if(index >= 0) {
	  EjbInstrumentDescriptor o = (EjbInstrumentDescriptor)ejbs.get(index);
	  List methods = o.getMethods();
	  int indexM = methods.indexOf(mid);
	   if(indexM >=0) {
		MethodInstrumentDescriptor m = (MethodInstrumentDescriptor)methods.get(indexM);
		// The stored count is added to the incoming one before it is passed to addMethodEntry,
		// e.g. counts 3 and 4 from two files give 7.
		int k = m.getCounter();
		k = k + (mid.getCounter());
		mid.setCounter(k);
		o.addMethodEntry(mid);
	   }
	   else
		o.addMethodEntry(mid);

	}
		else {
		// A bean not yet listed is appended with this method as its first entry.
		ejbs.add(bid);
		bid.addMethodEntry(mid);
		}

      }catch(DOMException ex) {
            _logger .log(Level.SEVERE, "resultEjbDescriptor.fail",ex);
       }
    }

 /*
   * Read web-component from introspect and instrument xml
   */
    private void doReadXmlResultForWeb(Document document,String listName) {

	// Each web-component contributes one context value, applied to every direct web-entity child
	// below it.
	String contextName = "";

         Element root = document.getDocumentElement();

       try {

	 NodeList webTag = root.getElementsByTagName("web-component");

	 for (int j=0;j<webTag.getLength();j++)
	  {
	    NodeList webList = webTag.item(j).getChildNodes();

	    contextName = getNodeValueByName(webList,"context");

	    for(int i=0;i<webList.getLength();i++) {

	      String n = webList.item(i).getNodeName();

	      if(n.equals("web-entity")) {

	        WebEntityDescriptor wed = new WebEntityDescriptor(contextName);
	        String count = getNodeValueByName(webList.item(i).getChildNodes(),"counter");

	        String name = getNodeValueByName(webList.item(i).getChildNodes(),"name");

	        // As with EJB counters, a non-numeric value throws NumberFormatException up to
	        // findResult.
	        wed.setCounter(Integer.parseInt(count));


	        wed.setName(name);

	        //Get the NodeList with exception elements
	        NodeList e = ((Element) webList.item(i)).getElementsByTagName("exception");
	        if(e!= null) {
	          wed = getExceptionList(e, wed);
	        }

	      if(listName.equals("instrument")) updateWebDescriptorList(wed, instrumentResult);
	      else if(listName.equals("introspect")) updateWebDescriptorList(wed, introspectResult);

	      }
	    }

	  } /* End Outtermost For */

	}catch(DOMException ex) {
            _logger .log(Level.SEVERE, "resultWeb.fail",ex);
        }

    }

    /**
     * Same merge as updateEjbDescriptorList but keyed by context name. Any exception is caught and
     * logged, so only this entity is lost and parsing continues.
     */
    private void updateWebDescriptorList(WebEntityDescriptor wed, ResultDescriptor listName) {

      try {

       WebInstrumentDescriptor wid = new WebInstrumentDescriptor(wed.getContextName());

        List webComponents = listName.getWebComponents();
        int index = webComponents.indexOf(wid);
        if(index >= 0) {
	  WebInstrumentDescriptor o = (WebInstrumentDescriptor)webComponents.get(index);
	  List entities = o.getWebEntities();
	  int indexE = entities.indexOf(wed);
	   if(indexE >=0) {
		WebEntityDescriptor w = (WebEntityDescriptor)entities.get(indexE);
		// Sums counts of the same entity across files, e.g. 2 and 5 give 7 on the entity then
		// passed to addWebEntity.
		int k = w.getCounter();
		k = k + (wed.getCounter());
		wed.setCounter(k);
		o.addWebEntity(wed);
	   }
	   else
		o.addWebEntity(wed);

	}
		else {
		webComponents.add(wid);
		wid.addWebEntity(wed);
		}

      }catch(Exception ex) {
            _logger .log(Level.SEVERE, "resultWebDescriptor.fail",ex);
       }
    }

    /*
     * Compare instrument & introspect xml file result and find out which ejb and methods
     * were not executed .
     */
    public void compareResults(ResultDescriptor instrumentList, ResultDescriptor introspectList ) {

	// First copies every introspected method into dynamicResult and counts it toward its
	// application's total. Then, for each instrumented bean also introspected, it copies the
	// counter and exceptions onto the matching dynamic method and counts that method as executed.
	List introspectEjbs = introspectList.getEjbs();
	List instrumentEjbs = instrumentList.getEjbs();

	 for(int i=0;i< introspectEjbs.size();i++) {

	  //First set the passed part in dynamic result descriptor
	  EjbInstrumentDescriptor inEjb = (EjbInstrumentDescriptor)introspectEjbs.get(i);
	  List inMethods = inEjb.getMethods();
	  Iterator it = inMethods.iterator();
	   while(it.hasNext()) {
		MethodInstrumentDescriptor m = (MethodInstrumentDescriptor)it.next();

		updateEjbDescriptorList(m, dynamicResult);
		// Totals are per application, e.g. three introspected methods of one app give a total of
		// 3.
		updateEjbPercentTotal(m.getAppName(), dynamicResult);

	        }

	  }

	 //Next do diff and set in dynamic result desc
	 List dynamicEjbs = dynamicResult.getEjbs();
	 for(int i=0;i< instrumentEjbs.size();i++) {
	  EjbInstrumentDescriptor insEjb = (EjbInstrumentDescriptor)instrumentEjbs.get(i);
	  // Instrumented beans absent from introspection are skipped entirely.
	  int index = introspectEjbs.indexOf(insEjb);
                 if(index >= 0) {
		  // Uses the introspection position to index dynamicEjbs, relying on the first loop having
		  // added beans in introspection order.
		  EjbInstrumentDescriptor d = (EjbInstrumentDescriptor)dynamicEjbs.get(index);

		  EjbInstrumentDescriptor introEjbs = (EjbInstrumentDescriptor)introspectEjbs.get(index);
		  List introspectMethods = introEjbs.getMethods();
		  List insMethod = insEjb.getMethods();
		   for(int j=0;j<insMethod.size();j++) {
		    int mIndex = introspectMethods.indexOf(insMethod.get(j));
			 if(mIndex >=0) {
			  List dMethods = d.getMethods();
			  MethodInstrumentDescriptor mid = (MethodInstrumentDescriptor)dMethods.get(mIndex);

                          // The counter is replaced by the instrumented count, not added to it.
                          mid.setCounter(((MethodInstrumentDescriptor)insMethod.get(j)).getCounter());

		          if(((MethodInstrumentDescriptor)insMethod.get(j)).hasException()) {
			   List ex = ((MethodInstrumentDescriptor)insMethod.get(j)).getExceptions();
			    for(int k=0;k<ex.size();k++) {
			      ExceptionDescriptor ed = (ExceptionDescriptor)ex.get(k);
			      mid.addException(ed);
			     }
			  }
			  // Counted once per matched method, e.g. two of an app's three methods matched give
			  // count 2 against total 3.
			  updateEjbPercentList(mid.getAppName(), dynamicResult);
			}

		    }//endfor
		}//endif
	  }//endfor

	List introspectWeb = introspectList.getWebComponents();
	List instrumentWeb = instrumentList.getWebComponents();

	for(int i=0;i<introspectWeb.size();i++) {
	 //First set the passed part in dynamic result descriptor
	  WebInstrumentDescriptor inWeb = (WebInstrumentDescriptor)introspectWeb.get(i);
	  List inEntities = inWeb.getWebEntities();
	  Iterator it = inEntities.iterator();
	   while(it.hasNext()) {
		  WebEntityDescriptor w = (WebEntityDescriptor)it.next();
		  updateWebDescriptorList(w, dynamicResult);
		  // Web totals and counts are kept on dynamicResult as a whole, not per application.
		  dynamicResult.incrementWebTotal();
	   }
	}
	//Next do diff and set in dynamic result desc
	List dynamicWeb = dynamicResult.getWebComponents();
	for(int i=0 ;i< instrumentWeb.size(); i++) {
	 WebInstrumentDescriptor insWeb =(WebInstrumentDescriptor) instrumentWeb.get(i);
	 int index = introspectWeb.indexOf(insWeb);
	  if(index >=0) {
	   // Same positional correspondence between dynamicWeb and introspectWeb as for EJBs.
	   WebInstrumentDescriptor d = (WebInstrumentDescriptor) dynamicWeb.get(index);

	   WebInstrumentDescriptor introWeb = (WebInstrumentDescriptor)introspectWeb.get(index);
	   List introspectEntities = introWeb.getWebEntities();
	   List insEntities = insWeb.getWebEntities();
	    for(int j=0;j<insEntities.size();j++) {
	     int eIndex = introspectEntities.indexOf(insEntities.get(j));
	      if(eIndex >=0) {
		    List dEntity = d.getWebEntities();
		    WebEntityDescriptor wed = (WebEntityDescriptor)dEntity.get(eIndex);
		    wed.setCounter(((WebEntityDescriptor)insEntities.get(j)).getCounter());
		    dynamicResult.incrementWebCount();
		    // Exceptions are copied whether or not any exist; an empty list adds nothing.
		    List ex = ((WebEntityDescriptor)insEntities.get(j)).getExceptions();
		      for(int k=0; k<ex.size(); k++) {
			 ExceptionDescriptor ed = (ExceptionDescriptor)ex.get(k);
			 wed.addException(ed);
		      }
	       }
	    }
	  }
	}
     }

    /*
     *increment the executed Ejb method count of the application
     */
    public void updateEjbPercentList(String appName, ResultDescriptor listName) {
	// Finds the application's entry through PercentDescriptor equality and raises its executed
	// count; a new entry is counted before being appended.
	PercentDescriptor pd = new PercentDescriptor(appName);
	List e = listName.getPercentList();
	int index = e.indexOf(pd);
	if(index >= 0) {
	  ((PercentDescriptor)e.get(index)).incrementCount();
	 }
	else {
	  pd.incrementCount();
	  e.add(pd);
	}
   }


    public void updateEjbPercentTotal(String appName, ResultDescriptor listName) {
	// Same lookup as updateEjbPercentList, but raising the total of methods known for the
	// application.
	PercentDescriptor pd = new PercentDescriptor(appName);
	List e = listName.getPercentList();
	int index = e.indexOf(pd);
	if(index >= 0) {
	  ((PercentDescriptor)e.get(index)).incrementTotal();
	 }
	else {
	  pd.incrementTotal();
	  e.add(pd);
	}
   }


   /*
    * Create the summary and coverage html files
    */
    private void generateSummary(String resultDir)
                                       throws TransformerConfigurationException, TransformerException{

	// Each name list is passed to genReport.generateSummary together with the document it belongs
	// to.
	String[] verifierFiles = {"verifierSummary", "appFailureDetail", "appPassedDetail",
		                "appWarningDetail", "appNADetail" , "ejbFailureDetail",
		                "ejbPassedDetail", "ejbWarningDetail", "ejbNADetail",
		                "acFailureDetail", "acPassedDetail", "acWarningDetail", "acNADetail",
		                "conFailureDetail", "conPassedDetail", "conWarningDetail", "conNADetail",
    		                "errFailureDetail",
		                "webFailureDetail", "webPassedDetail", "webWarningDetail", "webNADetail"};
	String[] runtimeFiles = {"ejbCoverage", "webCoverage","ejbDetail",
                                 "ejbException", "appException","webException","suiteSummary"};
	String[] codescanFiles = {"codeSummary"};
	String[] excludeFiles = {"excludeList"};

	try {

	  GenerateReport genReport = new GenerateReport();
	  // Runtime reports always come from dynamicResult, converted to a DOM document by ResultNode.
	  Document dynamicDocument = ResultNode.getDocument(dynamicResult);
	  String resultDirName = resultDir + "results";

	  genReport.generateSummary(dynamicDocument, resultDirName, runtimeFiles);
	  // Without verifier output, a placeholder page is copied under the verifierSummary.html name
	  // so that file still exists.
	  if (verifierResults ) genReport.generateSummary(staticDocument, resultDir + "results", verifierFiles);
	  else genReport.copyFiles(new File(AVKHome + File.separator + "xsl" + File.separator + "noVerifierRun.html"),
	                                    new File(resultDir + "results" +  File.separator + "verifierSummary.html"));

	  if(scanResults) genReport.generateSummary(scanDocument, resultDir + "results",codescanFiles);
	  else  genReport.copyFiles(new File(AVKHome + File.separator + "xsl" + File.separator + "noCodeAnalysisRun.html"),
	                                     new File(resultDir + "results" + File.separator + "codeSummary.html"));

	  // A missing or unparsable exclude list falls to the generic catch below and is only logged,
	  // after the runtime, verifier and scan reports are already done.
	  File excludeFile = new File(j2eeHome + File.separator + "config"+ File.separator + "appVerification" + File.separator +  "RuntimeExcludeList.xml");
            Document excludeDocument = docBuilder.parse(excludeFile);
	  genReport.generateSummary(excludeDocument, resultDir + "results",excludeFiles);

	  String suiteSummary = resultDir + "results" + File.separator + "suiteSummary.html";

	  _logger .log(Level.INFO, "result.write",new Object[]{suiteSummary});

	}catch(TransformerConfigurationException exp) {
	  // Logged and rethrown; findResult catches these without logging again.
	  _logger .log(Level.SEVERE, "resultTransform.fail",exp);
	  throw exp;
	}catch (TransformerException exp) {
	  _logger .log(Level.SEVERE, "resultTransform.fail",exp);
	  throw exp;
	} catch(Exception ex) {
	  _logger .log(Level.SEVERE, "resultParse.fail",ex);
	}

   }

   /*
   * call AppVerification Logger function to write in file
   */
   public void writeResult() {
      // Saves dynamicResult to the path set in the constructor; findResult calls it only after
      // compareResults.
      super.writeResult(dynamicResult, resultFile);
   }



}
