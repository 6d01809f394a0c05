/*
 * Picks the query executer for each report dataset from its query text. A blank text yields an
 * empty executer. A text that the QueryReader recognizes as a bean query yields an
 * EfcBeanQueryExecuter over the EFC_BEAN_DATA parameter, or over a class named in the query. Any
 * other text is read as a module.service.method call whose report parameters become positional
 * arguments for an EfcServiceQueryExecuter. getBuiltinParameters declares the EFC_ parameters that
 * reports can rely on.
 */
package de.elsator.base.report;

import de.elsator.base.gui.interfaces.BusinessObject;
import de.elsator.base.report.query.BeanQuery;
import de.elsator.base.report.query.QueryReader;
import de.elsator.base.report.query.ServiceQuery;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jasperreports.engine.JRDataset;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRQuery;
import net.sf.jasperreports.engine.JRQueryChunk;
import net.sf.jasperreports.engine.JRValueParameter;
import net.sf.jasperreports.engine.JasperReportsContext;
import net.sf.jasperreports.engine.fill.JRFillParameter;
import net.sf.jasperreports.engine.query.AbstractQueryExecuterFactory;
import net.sf.jasperreports.engine.query.JREmptyQueryExecuter;
import net.sf.jasperreports.engine.query.JRQueryExecuter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EfcQueryExecuterFactory extends AbstractQueryExecuterFactory {
	
    private static Logger logger = LoggerFactory.getLogger(EfcQueryExecuterFactory.class);

    /**
	 * Returns the query executer specific parameters.
	 */
	@Override
	public Object[] getBuiltinParameters() {
		// Alternating name and class pairs, nine parameters in all, in the shape the
		// builtin-parameter contract of JasperReports expects.
		return new Object[]{
                "EFC_BEAN_DATA", BusinessObject.class, 
                "EFC_USERNAME", String.class, 
                "EFC_PRNSRVNAME", String.class, 
                "EFC_PRNRPT", String.class, 
                "EFC_PRNLANGU", String.class,
                "EFC_SYSLANGU", String.class,
                "EFC_SYSPROGCLASS", String.class,
                "EFC_PRNTYPE", String.class,
                "EFC_APPSERVER_RESOURCE_URL", String.class
		};
	}
	
	@Override
	public boolean supportsQueryParameterType(String parameterType) {
		// Accepting every type means no query parameter is rejected because of its type.
		return true;
	}
	

    /**
     * Factory to create the query executer.
     *
     * @param context report context
     * @param dataset report dataset
     * @param paramMap map with parameter name as key and the parameter as value
     * @return the query executer.
     * @throws JRException
     */
	@Override
	public JRQueryExecuter createQueryExecuter(
            JasperReportsContext context, 
            JRDataset dataset,
            Map<String, ? extends JRValueParameter> paramMap 
            ) throws JRException {

		JRQueryExecuter queryExecuter = null;
		// A dataset without a query reaches the final else and fails with JRException instead of
		// returning null.
		JRQuery query = dataset.getQuery();
		if (query != null) {
			String queryText = query.getText();
            QueryReader reader = new QueryReader(queryText);
		    logger.debug("query: {}", queryText);
			
			// Blank or whitespace-only text returns an empty executer before any bean or service
			// parsing happens.
			if (queryText.trim().equals(""))
				return new JREmptyQueryExecuter();

            if (reader.isBeanQuery()) {
                Class<?> boClass;
                // The cast assumes EFC_BEAN_DATA is present in paramMap as a JRFillParameter.
                // Without a bean value, the class name is the query's first word with its first
                // character dropped: for "Xa.b.C rest", indexOf(" ") is 6, so substring(1, 6)
                // gives "a.b.C"; with no blank, it runs to the end.
                if (((JRFillParameter)paramMap.get("EFC_BEAN_DATA")).getValue() == null) {
                    BeanQuery bq = new BeanQuery(
                            queryText.substring(1, queryText.indexOf(" ") < 0 ? queryText.length() : queryText.indexOf(" ")),
                            reader.isWithHistory(),
                            reader.isWithBoFields());
                    boClass = bq.getBeanClass();
                } else {
                    boClass = ((BusinessObject)((JRFillParameter)paramMap.get("EFC_BEAN_DATA")).getValue()).getClass();
                }
                // When no bean was passed, bo is null, and the executer builds a dummy instance of
                // boClass instead.
                BusinessObject bo = (BusinessObject)((JRFillParameter)paramMap.get("EFC_BEAN_DATA")).getValue();
                queryExecuter = new EfcBeanQueryExecuter(bo, boClass);
            } else {
                // Text chunks are copied as they are. Each parameter chunk becomes a "?" while its
                // declared class and current value are collected, so the n-th "?" matches the n-th
                // entry of paramClasses and paramValues. Chunks of any other type are dropped.
                StringBuilder finalQuery = new StringBuilder();
                ArrayList<Class<?>> paramClasses = new ArrayList<Class<?>>(5);
                ArrayList<Object> paramValues = new ArrayList<Object>(5);
                for (JRQueryChunk chunk : query.getChunks()) {
                    switch (chunk.getType()) {
                        case JRQueryChunk.TYPE_TEXT:
                            finalQuery.append(chunk.getText());
                            break;
                        case JRQueryChunk.TYPE_PARAMETER:
                            // paramClass stays null when the dataset declares no parameter of that
                            // name.
                            Class<?> paramClass = null;
                            JRParameter[] params = dataset.getParameters();
                            for (int i = 0; i < params.length; i++) {
                                if (params[i].getName().equals(chunk.getText())) {
                                    paramClass = params[i].getValueClass();
                                    break;
                                }
                            }
                            // The cast assumes every parameter named in the query is in paramMap
                            // as a JRFillParameter.
                            Object value = ((JRFillParameter)paramMap.get(chunk.getText())).getValue();
                            paramClasses.add(paramClass);
                            paramValues.add(value);
                            finalQuery.append("?");
                            break;
                    }
                }
                // After leading blanks, the text must be module.service.method( followed by anything, line
                // breaks included. Module and service are letters only, and the method is letters and
                // digits, in any case. The part after "(" is not used; the values are passed positionally.
                Pattern pattern = Pattern.compile("\\s*([a-z]+)\\.([a-z]+)\\.([a-z0-9]+)\\((.*)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                Matcher matcher = pattern.matcher(finalQuery.toString());
                if (! matcher.matches()) {
                    throw new JRException("invalid expression");
                }
                // Example: "abc.svc.find1(?, ?)" gives module abc, service svc and method find1.
                String module = matcher.group(1);
                String serviceName = matcher.group(2);
                String methodName = matcher.group(3);
                // Both arrays keep chunk order: the classes go to ServiceQuery, and the values go
                // to the executer.
                ServiceQuery svcQuery = new ServiceQuery(
                        module, serviceName, methodName, paramClasses.toArray(new Class<?>[0]),
                        reader.isWithHistory(), reader.isWithBoFields()
                );
                queryExecuter = new EfcServiceQueryExecuter(svcQuery, paramValues.toArray());
            }
		} else {
			throw new JRException("no query defined");
		}
		
		
		return queryExecuter;
	}


}
