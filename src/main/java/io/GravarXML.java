package io;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.FileOutputStream;
import java.io.Writer;

/**
 * Grava o resultado da mineracao em XML (Gerenciador.ResultadoXML) num arquivo fixo do diretorio
 * de trabalho, na codificacao ISO-8859-1 declarada no seu cabecalho.
 */
public class GravarXML {

	public static final String ARQUIVO_XML = "resultado.xml";

	public static void gravarArquivo(String xml) {
		try (Writer escritor = new OutputStreamWriter(new FileOutputStream(ARQUIVO_XML), "ISO-8859-1")) {
			escritor.write(xml);
			System.out.println("XML: " + ARQUIVO_XML);
		} catch (IOException ioE) {
			ioE.printStackTrace();
		}
	}
}
