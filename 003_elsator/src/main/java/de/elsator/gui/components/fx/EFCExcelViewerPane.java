package de.elsator.gui.components.fx;

import de.elsator.base.datatypes.EFCBlob;
import de.elsator.gui.util.EFCThreadUtil;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.ReadOnlyStringWrapper;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;

import javax.swing.JPanel;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellReference;

/**
 * Shows a workbook (.xls or .xlsx): each sheet in a tab, its cells in a table whose columns are
 * named A, B, C … as in Excel. Cells show their text as Excel formats it.
 */
public class EFCExcelViewerPane extends JPanel
{
	private static final long serialVersionUID = 3398190627569468414L;

	private final JFXPanel jfxPanel = new JFXPanel();

	/**
	 * @param name the file's name
	 * @param blob the workbook's bytes
	 * @throws UncheckedIOException if the bytes are no workbook
	 */
	public EFCExcelViewerPane(String name, EFCBlob blob) {
		super(new BorderLayout());
		TabPane tabs = new TabPane();
		tabs.setTabClosingPolicy(TabPane.TabClosingPolicy.UNAVAILABLE);
		try (Workbook workbook = WorkbookFactory.create(blob.getInputStream())) {
			DataFormatter formatter = new DataFormatter();
			// Formula cells show the value the file holds for them, as a spreadsheet program does.
			formatter.setUseCachedValuesForFormulaCells(true);
			for (Sheet sheet : workbook) {
				tabs.getTabs().add(new Tab(sheet.getSheetName(), table(sheet, formatter)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		EFCThreadUtil.doLaterFAT(() -> jfxPanel.setScene(new Scene(tabs)));
		add(jfxPanel);
	}

	private static TableView<List<String>> table(Sheet sheet, DataFormatter formatter) {
		TableView<List<String>> table = new TableView<>();
		int columns = 0;
		for (int r = 0; r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			List<String> cells = new ArrayList<>();
			for (int c = 0; row != null && c < row.getLastCellNum(); c++) {
				cells.add(formatter.formatCellValue(row.getCell(c)));
			}
			columns = Math.max(columns, cells.size());
			table.getItems().add(cells);
		}
		for (int c = 0; c < columns; c++) {
			final int index = c;
			TableColumn<List<String>, String> column = new TableColumn<>(CellReference.convertNumToColString(c));
			column.setCellValueFactory(cell -> new ReadOnlyStringWrapper(
					index < cell.getValue().size() ? cell.getValue().get(index) : ""));
			column.setSortable(false);
			table.getColumns().add(column);
		}
		return table;
	}
}
