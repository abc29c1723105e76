// Stand-in for the monitoring server's PDF export: the report is laid out by OpenPDF, with its title,
// then each table (title, subtitle, columns, rows) and each chart's data as a two-column table.
package com.adventnet.me.opmanager.server.util;

import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

public class PDFUtil {
    private static final Font TITLE = new Font(Font.HELVETICA, 14, Font.BOLD);

    /** The report's root element, naming the report and holding its header and title. */
    public Element getPDFRootElementForReport(String reportName, String header, String title) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Report");
        root.setAttribute("Name", reportName);
        root.setAttribute("Header", header);
        root.setAttribute("Title", title);
        return root;
    }

    /**
     * Writes the PDF file. Each entry of v holds "reportTableAttr" (a list of tables: title, subTitle,
     * columns, rows) and "chartInfoList" (a list of charts: title, data as label to value).
     */
    public void convertXML2PDF(Element root, String fileName, Vector v) throws Exception {
        Document doc = new Document();
        PdfWriter.getInstance(doc, new FileOutputStream(fileName));
        doc.addTitle(root.getAttribute("Name"));
        doc.open();
        doc.add(new Paragraph(root.getAttribute("Title"), TITLE));
        for (Object o : v) {
            Properties p = (Properties) o;
            for (Object t : (List) p.get("reportTableAttr")) {
                Map table = (Map) t;
                doc.add(new Paragraph((String) table.get("title")));
                doc.add(new Paragraph((String) table.get("subTitle")));
                List<String> columns = (List<String>) table.get("columns");
                PdfPTable pdfTable = new PdfPTable(columns.size());
                columns.forEach(pdfTable::addCell);
                for (List<String> row : (List<List<String>>) table.get("rows")) {
                    row.forEach(pdfTable::addCell);
                }
                doc.add(pdfTable);
            }
            for (Object c : (List) p.get("chartInfoList")) {
                Map chart = (Map) c;
                doc.add(new Paragraph((String) chart.get("title")));
                PdfPTable pdfTable = new PdfPTable(2);
                ((Map<String, String>) chart.get("data")).forEach((label, value) -> {
                    pdfTable.addCell(label);
                    pdfTable.addCell(value);
                });
                doc.add(pdfTable);
            }
        }
        doc.close();
    }
}
