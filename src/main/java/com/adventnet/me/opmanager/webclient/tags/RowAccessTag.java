/*
 * JSP body tag that copies a persistence Row's column values into a Properties object. The object
 * is stored as a page attribute under the name held in variable, so the body can read values by
 * column name. Without a row the body is skipped. Otherwise the body is evaluated once into a
 * buffer and copied to the enclosing writer at the end tag.
 */
package com.adventnet.me.opmanager.webclient.tags;

import com.adventnet.persistence.Row;

import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * This tag is useful to access the properties of a data object via name These
 * properties can be used in the <b>bean:write</b> tag
 */
public class RowAccessTag extends BodyTagSupport {
	/**
	 * Row whose columns are exposed, set through setValue.
	 */
	private Row dataRow;

	/**
	 * Page attribute name under which the column Properties are stored.
	 */
	private String variable;

	public void setValue(Row dataRow) {
		this.dataRow = dataRow;
	}

	public Row getValue() {
		return this.dataRow;
	}

	public void setVariable(String variable) {
		this.variable = variable;
	}

	public String getVariable() {
		return this.variable;
	}

	public int doStartTag() throws JspTagException {
		try {
			if (dataRow == null) {
				// Clearing bodyContent makes doEndTag write nothing for a null row.
				bodyContent = null;
				return SKIP_BODY;
			}
			Iterator columnsIte = dataRow.getColumns().iterator();
			Properties colValues = new Properties();
			while (columnsIte.hasNext()) {
				String columnName = (String) columnsIte.next();
				Object colObj = dataRow.get(columnName);
				// Null column values are left out because Properties cannot hold nulls; toString
				// is used for every other value.
				if (colObj != null) {
					colValues.setProperty(columnName, colObj.toString());
				}
			}
			pageContext.setAttribute(this.variable, colValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return EVAL_BODY_BUFFERED;
	}

	public void doInitBody() throws JspTagException {
	}

	public int doAfterBody() throws JspTagException {
		// Returning SKIP_BODY here means the body runs once, never repeatedly.
		return SKIP_BODY;
	}

	public int doEndTag() throws JspTagException {
		if (bodyContent != null) {
			try {
				bodyContent.writeOut(bodyContent.getEnclosingWriter());
			} catch (IOException e) {
				throw new JspTagException(e.getMessage());
			}
		}
		return EVAL_PAGE;
	}
}
