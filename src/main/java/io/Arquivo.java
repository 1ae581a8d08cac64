/*
 * Turns a file into a list of text lines, choosing the reader by file-name extension regardless of
 * case. PDFs go through PDFBox text stripping, .doc files through POI's WordExtractor, and
 * anything else is decoded with the encoding given to the constructor. Parsing failures in the PDF
 * and Word paths are rethrown as ExConversao with the path. Writing uses that same encoding and
 * puts each list element on its own line, ending with the platform line separator.
 */
package io;

import conversores.ExConversao;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hwpf.extractor.WordExtractor;

/**
 * Le as linhas de texto de arquivos .txt (ou outro texto), .pdf e .doc, e grava linhas em arquivo.
 */
public class Arquivo {

	private String encoding;

	public Arquivo(String encoding) {
		this.encoding = encoding;
	}

	public ArrayList<String> extrairLinhasTexto(String endArquivo) throws FileNotFoundException, IOException, ExConversao {

		File arquivo = new File(endArquivo);
		// Directories and missing paths both fail here with FileNotFoundException, before any
		// parser touches the file.
		if (!arquivo.isFile()) {
			throw new FileNotFoundException(endArquivo);
		}
		String nome = endArquivo.toLowerCase();
		if (nome.endsWith(".pdf")) {
			try (PDDocument documento = Loader.loadPDF(arquivo)) {
				return this.separarLinhas(new PDFTextStripper().getText(documento));
			} catch (IOException ioE) {
				throw new ExConversao(endArquivo, ioE);
			}
		}
		if (nome.endsWith(".doc")) {
			try (WordExtractor extrator = new WordExtractor(new FileInputStream(arquivo))) {
				return this.separarLinhas(extrator.getText());
			} catch (IOException | IllegalArgumentException e) {
				// POI da IllegalArgumentException quando o arquivo nao e um documento do Word
				throw new ExConversao(endArquivo, e);
			}
		}
		// Any other extension, or none, is read as plain text; the stream is closed by the
		// try-with-resources in extrairLinhasTextoApplet.
		return this.extrairLinhasTextoApplet(new FileInputStream(arquivo));
	}

	public ArrayList<String> extrairLinhasTextoApplet(InputStream entrada) throws FileNotFoundException, IOException {

		// A null stream is reported as FileNotFoundException instead of failing later inside the
		// reader.
		if (entrada == null) {
			throw new FileNotFoundException();
		}
		ArrayList<String> linhas = new ArrayList<String>();
		try (BufferedReader leitor = new BufferedReader(new InputStreamReader(entrada, this.encoding))) {
			String linha;
			while ((linha = leitor.readLine()) != null) {
				linhas.add(linha);
			}
		}
		return linhas;
	}

	public void escreverLinhasArquivo(ArrayList<String> linhas, String endArquivo) throws IOException {

		try (BufferedWriter escritor = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(endArquivo), this.encoding))) {
			for (int i = 0; i < linhas.size(); i++) {
				escritor.write(linhas.get(i));
				escritor.newLine();
			}
		}
	}

	private ArrayList<String> separarLinhas(String texto) {
		// CRLF is tried first so "a\r\nb" gives two lines and not three; String.split drops
		// trailing empty strings, so "a\n\n" yields just ["a"], while an empty text yields one
		// empty line.
		return new ArrayList<String>(Arrays.asList(texto.split("\r\n|\r|\n")));
	}
}
