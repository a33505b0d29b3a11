/*
 * Builds a new workbook with one sheet in memory and writes it to the given stream only on close.
 * Each nextRow creates the next row, starting at index 0, and resets the column. Every write then
 * fills the next cell of that row, so nextRow must be called before the first write.
 */
package com.talrelin.common.excel;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ExcelWriter {

	protected HSSFWorkbook workbook;
	
	protected HSSFSheet sheet;

	protected int nextRowNum;

	protected int nextCellNum;

	protected HSSFRow currentRow;

	protected OutputStream os;

	public ExcelWriter(OutputStream os) {
		// The caller's stream is wrapped in a buffer, so the flush in close is needed for all
		// bytes to reach it.
		this.os = new BufferedOutputStream(os);
		workbook = new HSSFWorkbook();
		sheet = workbook.createSheet();
		nextRowNum = 0;
	}

	public void nextRow() {
		currentRow = sheet.createRow(nextRowNum++);
		nextCellNum = 0;
	}

	public void writeString(String str) throws IOException {
		HSSFCell cell = currentRow.createCell(nextCellNum++);
		cell.setCellType(HSSFCell.CELL_TYPE_STRING);
		HSSFRichTextString rs = new HSSFRichTextString(str);
		cell.setCellValue(rs);
	}

	public void writeBigDecimal(BigDecimal value) throws IOException{
		// The value is stored as a double, so digits beyond double precision are not kept.
		double dv = value.doubleValue();
		HSSFCell cell = currentRow.createCell(nextCellNum++);
		cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
		cell.setCellValue(dv);
	}

	public void writeDouble(double value) throws IOException{
		HSSFCell cell = currentRow.createCell(nextCellNum++);
		cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
		cell.setCellValue(value);
	}
	
	public void writeInt(int value) throws IOException{
		HSSFCell cell = currentRow.createCell(nextCellNum++);
		cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
		cell.setCellValue(value);
	}

	public void writeShort(short value) throws IOException{
		HSSFCell cell = currentRow.createCell(nextCellNum++);
		cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
		cell.setCellValue(value);
	}
	
	/**
	 * Serializes the whole workbook and flushes the buffer; the caller's stream is not closed
	 * here.
	 */
	public void close() throws IOException{
		workbook.write(os);
		os.flush();
	}

}
