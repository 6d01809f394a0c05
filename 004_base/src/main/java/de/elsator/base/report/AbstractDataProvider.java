package de.elsator.base.report;

import de.elsator.base.efcbl.domain.AbstractDomainObject;
import de.elsator.base.efcbl.util.FactoryHelper;
import de.elsator.base.meta.TypeInfo;
import de.elsator.base.util.SpringHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.sf.jasperreports.data.AbstractClasspathAwareDataAdapterService;
import net.sf.jasperreports.data.ClasspathAwareDataAdapter;
import net.sf.jasperreports.data.DataAdapterService;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.fill.JREvaluator;
import net.sf.jasperreports.engine.util.JRResourcesUtil;

/**
 * Basis class for the data providers of reports. Looks up services and
 * populates a List of JRFields with the proper information
 *
 */
public abstract class AbstractDataProvider {

	private JasperReport myReport;
	/**
	 * Set once per instance and never reset, so a provider adds the company subfields at most
	 * once.
	 */
	private boolean companyFound = false;
	/**
	 * -1 means not yet seen; the scan in getFieldsFromInfo then records the first level at which
	 * the company class appears.
	 */
	private int companyAtLevel = -1;
	
	/**
	 * Recursion only goes deeper while the level is below this value. Starting at level 0,
	 * subfields are built for levels 1, 2 and 3, and nothing deeper.
	 */
	private static int MAX_DEEP_LEVEL = 3;
	
	//provides dynamical class loading based on url( = classpath of report/formelder)
	private URLClassLoader urlLoader;
	
	
	
	
	/**
	 * getter for the report property of this instance if set
	 * @return the report
	 */
	public JasperReport getReport() {
		return myReport;
	}
	/**
	 * setter for the future report to be processed
	 * @param report the report to set
	 */
	protected void setReport(JasperReport report) {
		this.myReport = report;
	}
	
	/**
	 * return the value of a report parameter from the report
	 * @param report	An instance of a Jasper-Report
	 * @param params	Parameters of the report
	 * @param name		Name of the parameter
	 * @return Object	The parameter value as an object
	 * @throws JRException
	 */
	protected Object getParamValue(JasperReport report, JRParameter[] params, String name) throws JRException {

		Object paramVal = null;
		// A new evaluator is loaded from the report on every call.
		JREvaluator eval = JasperCompileManager.loadEvaluator(report);
		
		// If no parameters are passed, the report's own parameters are searched.
		if (params == null) {
			params = report.getParameters();
		}

		//find the thing we need
		for (JRParameter param : params) {
			if (param.getName().equals(name)) { 
				// Only the default value expression is evaluated. If no parameter has that name,
				// the result is null.
				paramVal = eval.evaluate(param.getDefaultValueExpression());
				break;
			}
		}

		return paramVal;
	}
	/**
	 * returns the Spring bean of the given service class, looked up by its BEAN_ID field
	 * @return the service bean or null if the class has no BEAN_ID field
	 * @throws IllegalAccessException
	 */
	protected Object getService(Class<?> serviceClass) throws IllegalAccessException {

		Field beanField = null;
		// getFields sees only public fields, including inherited ones.
		for (Field field : serviceClass.getFields()) {
			if (field.getName().equals("BEAN_ID")) {
				beanField = field;
				break;
			}
		}
		
		if (beanField == null) {
			return null;
		} else {
			// BEAN_ID is read as a static field, so the argument passed to get is ignored.
			String beanId = (String)beanField.get(serviceClass);		
			return SpringHelper.getBean(beanId);
		}
	}
	/**
	 * Creates the JRFields for the report from the given meta information
	 * and returns them.
	 * @param con
	 * @return
	 * @throws JRException
	 */
	protected JRField[] getFieldsFromInfo(String prefixDesc, String prefixName, Object metaInfo, int i_level,
										  DataAdapterService con, boolean withHist, boolean withBoFields) throws JRException {

		return getFieldsFromInfo(prefixDesc, prefixName, metaInfo, i_level, withHist, withBoFields, null, con);
	}
	/**
	 * fetches the mapping of fieldnames to their meta info via the "fieldTypeMap" method.
	 * @param metaInfo
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Map<String, TypeInfo> getFieldTypeMap(Object metaInfo) throws JRException {
		// define the method-signature
		Class<?>[] partypes = new Class[0];
		Object[] args = new Object[0];

		Map<String, TypeInfo> fieldTypeMap = new HashMap<String, TypeInfo>();
		//here we find the additional fields mapping to their Fieldinfo objects
		try {
			// This is called by reflection because metaInfo may be any object, including one from
			// the report's own class loader. Every reflection failure becomes a JRException that
			// keeps only the message.
			fieldTypeMap = (Map<String, TypeInfo>)metaInfo.getClass().getMethod("fieldTypeMap", partypes).invoke(metaInfo, args);			
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		}
		return fieldTypeMap;
	}
	/**
	 * returns a value from introspection for the "getType" method of the type info
	 * @param typeInfo
	 * @return
	 * @throws JRException
	 */
	private int getGetTypeInfoTye(Object typeInfo) throws JRException {
		Class<?>[] partypes = new Class[0];
		Object[] args = new Object[0];
		int type = 0;
		try {
			// The result is unboxed to an int. getFieldsFromInfo uses the codes 0 to 3.
			type = (Integer)typeInfo.getClass().getMethod("getType", partypes).invoke(typeInfo, args);			
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		}
		return type;
	}
	/**
	 * returns a value from introspection for the "getClassName" method of the type info
	 * @param typeInfo
	 * @return
	 * @throws JRException
	 */
	private String getTypeInfoClassName(Object typeInfo) throws JRException {
		Class<?>[] partypes = new Class[0];
		Object[] args = new Object[0];
		try {
			String className = (String)typeInfo.getClass().getMethod("getClassName", partypes).invoke(typeInfo, args);
			return className;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (SecurityException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			throw new JRException(e.getMessage());
		}
	}
	/**
	 * INNER ITERATION method for building several JRFields from meta information fetched from current
	 * datasource selection for report. It iterate itself for recreating several fields from any Object within
	 * if it fits actual condition.
	 * @param prefixDesc
	 * @param prefixName
	 * @param metaInfo
	 * @param i_level
	 * @param con
	 * @throws JRException
	 */
	protected JRField[] getFieldsFromInfo(String prefixDesc, String prefixName, Object metaInfo, int i_level,
										  boolean withHist, boolean withBoFields, Object typeInfo, DataAdapterService con) throws JRException {

		List<JRField> availableFields = new ArrayList<JRField>();
		int nextLevel = i_level + 1;

		Map<String, TypeInfo> fieldTypeMap = getFieldTypeMap(metaInfo);

		Vector<String> keys = new Vector<String>(fieldTypeMap.keySet());
		// The keys are sorted, so the fields come out in alphabetical order on every run.
		Collections.sort(keys);

		Iterator<String> iter = keys.iterator();

		//remember the first level at which the company class occurs
		if (companyAtLevel < 0) {
			while (iter.hasNext()) {
				typeInfo = fieldTypeMap.get(iter.next());
				String className;

				className = this.getTypeInfoClassName(typeInfo);
				if (className.equals("de.elsator.app.bascl.ClBasCompany")) {
					companyAtLevel = i_level;
					break;
				}
			}
		}

		for (String fieldName : keys) {
			//this is the typeInfo map
			typeInfo = fieldTypeMap.get(fieldName);

			int type = this.getGetTypeInfoTye(typeInfo);

			// Type 0 may be a nested class that is expanded further. Types 1 to 3 each add one
			// plain field. Any other code drops the field.
			if (type == 0) {
				JRDesignField field = createField(prefixDesc, prefixName, fieldName, typeInfo);

				try {
					String className = this.getTypeInfoClassName(typeInfo);

					// get an instance of the type
					Object instance = FactoryHelper.newInstanceFromName(className, this.getClassLoader(con));

					// AbstractDomainObject is loaded through the instance's own class loader.
					// Otherwise isAssignableFrom would fail for classes that came from the
					// report's URLClassLoader.
					ClassLoader instanceLoader = instance.getClass().getClassLoader() != null ? instance.getClass().getClassLoader() : AbstractDomainObject.class.getClassLoader();
					Class<?> abstractDomain =Class.forName(AbstractDomainObject.class.getName(), true, instanceLoader);
					
					//Do we have any further levels
					if (abstractDomain.isAssignableFrom(instance.getClass())) {
						if (i_level < MAX_DEEP_LEVEL) {
							
							// The company class is expanded only at the level where it was first
							// seen, and only once per provider.
							if (className.equals("de.elsator.app.bascl.ClBasCompany")) {
								if (i_level == companyAtLevel && !companyFound) {
									companyFound = true;
									addSubfields(withHist, withBoFields, availableFields, nextLevel, field,	instance, typeInfo, con);
								}
							} else if (className.equals("de.elsator.app.sys.HistInfo")) {
								// HistInfo is expanded only when history is requested.
								if (withHist) {
									addSubfields(withHist, withBoFields, availableFields, nextLevel, field,	instance, typeInfo, con);
								}
							} else
								addSubfields(withHist, withBoFields, availableFields, nextLevel, field, instance, typeInfo, con);
						}
						
						// The domain-object field itself is listed only with withBoFields. For
						// HistInfo, withHist is also required. At or beyond MAX_DEEP_LEVEL without
						// withBoFields, the field disappears entirely.
						if (withBoFields) {
							if (className.equals("de.elsator.app.sys.HistInfo")) {
								if (withHist) {
									availableFields.add(field);
								}
							} else
								availableFields.add(field);
						}
					} else {
						//Default case: individual Jasper-type - which we did not need further splitting-up
						availableFields.add(field);
					}
				} catch (ClassNotFoundException e) {
					String txt = "Error: Problem getting fields: " + e.getMessage();
					throw new JRException(txt);
				}
			} else if (type == 1) {
				JRDesignField field = createField(prefixDesc, prefixName, fieldName, typeInfo);

				availableFields.add(field);
			} else if (type == 2) {
				JRDesignField field = createField(prefixDesc, prefixName, fieldName, typeInfo);

				availableFields.add(field);
			} else if (type == 3) {
				JRDesignField field = createField(prefixDesc, prefixName, fieldName, typeInfo);

				availableFields.add(field);
			}
		}

		return availableFields.toArray(new JRField[0]);
	}

	/**
	 * adds the fields of the given instance, prefixed by the given field, to the list of available fields
	 * @param withHist
	 * @param withBoFields
	 * @param availableFields
	 * @param nextLevel
	 * @param field
	 * @param instance
	 * @param typeInfo
	 * @param con
	 * @throws JRException 
	 */
	private void addSubfields(boolean withHist,
			boolean withBoFields, List<JRField> availableFields,
			int nextLevel, JRDesignField field, Object instance,
			Object typeInfo, DataAdapterService con) throws JRException {
		
		// The parent's description and name become the prefixes, so names chain, e.g.
		// "company.address.city".
		JRField[] subfields = getFieldsFromInfo(field.getDescription(), field.getName(), instance, nextLevel, withHist, withBoFields, typeInfo, con);

		//attaching the newly found fields to our List
		if (subfields != null) {
			for (JRField subfield : subfields) {
				availableFields.add(subfield);
			}
		}
	}
	/**
	 * creates the DesignField and decides if it will be named as given
	 * or with strict adressation path (i.e. "logRecords.messagePrint")
	 * @param prefixDesc
	 * @param prefixName
	 * @param fieldName
	 * @param info
	 * @return
	 * @throws JRException 
	 */
	private JRDesignField createField(String prefixDesc, String prefixName, String fieldName, Object info) throws JRException {

		JRDesignField field = new JRDesignField();

		String className = this.getTypeInfoClassName(info);

		field.setValueClassName(className);

		String name = fieldName;
		String desc = fieldName;

		// With prefixName "logRecords" and fieldName "messagePrint", the name becomes
		// "logRecords.messagePrint". The description uses prefixDesc instead. A null or empty
		// prefixName leaves both as the bare field name.
		if (prefixName != null && prefixName.length() > 0) {
			name = prefixName + "." + fieldName;
			desc = prefixDesc + "." + fieldName;
		}

		field.setDescription(desc);
		field.setName(name);

		return field;
	}
	
	
	/**
	 * Needed for new classes to be loaded from urls representing the datafile
	 * classpath for us instead of static setup because we cannot be sure about the classstructure during
	 * runtime
	 * @param con
	 * @return
	 */
	protected ClassLoader getClassLoader(DataAdapterService con) {
		
		if (con != null) {
			// The loader is built on the first call with a non-null con and cached. Later calls
			// reuse it even if a different con is passed.
			if (urlLoader == null) {
				//reading the classpath stored inside the provided report and filling our variable
				AbstractClasspathAwareDataAdapterService adapterService = (AbstractClasspathAwareDataAdapterService)con;
				ClasspathAwareDataAdapter dataAdapter = (ClasspathAwareDataAdapter)adapterService.getDataAdapter();
	
				List<String> classpath = dataAdapter.getClasspath();
				List<URL> urls = new ArrayList<URL>();
				for (String path : classpath) {
					File file = JRResourcesUtil.resolveFile(null, path);
					// Classpath entries that do not resolve to an existing file are skipped
					// without notice.
					if (file != null && file.exists()) {
						try {
							urls.add(file.toURI().toURL());
						} catch (MalformedURLException e) {
							//cannot happen
						}
					}
				}
	
				// This uses the default parent loader, so classes found there take precedence over
				// the report's classpath.
				urlLoader = new URLClassLoader(urls.toArray(new URL[urls.size()]));
				return urlLoader;
			} else 
				return urlLoader;
		} else {
			// Without an adapter service, classes come from this class's own loader.
			return AbstractDataProvider.class.getClassLoader();
		}	
	}
}
