/*
 * Supplies a JasperReports data source that holds exactly one bean: the given business object, or,
 * when that is null, a new instance of the given class made through its public no-argument
 * constructor. The constructor fixes the class, falling back to the object's own class.
 */
package de.elsator.base.report;

import de.elsator.base.gui.interfaces.BusinessObject;

import java.util.Collection;
import java.util.Vector;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.query.JRQueryExecuter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EfcBeanQueryExecuter extends AbstractDataProvider implements JRQueryExecuter {
    
    private static Logger logger = LoggerFactory.getLogger(EfcBeanQueryExecuter.class);

    private BusinessObject bo;
    private Class<?> boClass;

	/**
	 * If boClass is null, dataSrc must not be null, or reading its class throws
	 * NullPointerException.
	 */
	public EfcBeanQueryExecuter(BusinessObject dataSrc, Class<?> boClass) {
		this.bo = dataSrc;
		this.boClass = boClass;
		if (this.boClass == null)
			this.boClass = this.bo.getClass();
	}

	@Override
	public boolean cancelQuery() throws JRException {
		// Nothing runs in the background, so cancellation always reports false.
		return false;
	}
	
	@Override
	public void close() {
	}

	@Override
	public JRDataSource createDatasource() throws JRException {
		if (this.bo != null) {
			Collection<Object> coll = new Vector<Object>();
			coll.add(this.bo);
            logger.debug("Added: {}", this.bo.toString());
			// The false flag makes field values be read from bean properties by field name, not by
			// field description.
			JRBeanCollectionDataSource ds = new JRBeanCollectionDataSource(coll, false);
			
			return ds;
		} else {
			Collection<Object> coll = new Vector<Object>();
			BusinessObject dummyBo;
			try {
				// Any failure here, including a missing public no-argument constructor or a class
				// that is not a BusinessObject, ends as JRException.
				dummyBo = (BusinessObject) this.boClass.getConstructor().newInstance();
			} catch (Exception ex) {
				throw new JRException("error while creating dummy bo", ex);
			}
			coll.add(dummyBo);
			JRBeanCollectionDataSource ds = new JRBeanCollectionDataSource(coll, false);
			return ds;
		}
	}
    
}
