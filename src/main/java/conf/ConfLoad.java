/*
 * Keeps a Properties map tied to a file path. The path constructor loads the file when it exists
 * and otherwise starts empty. The setters store every value as a string, and guardar writes the
 * whole map back to that path. The stream constructor reads and closes the given stream but sets
 * no path.
 */
package conf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Le e grava arquivos de configuracao no formato de java.util.Properties.
 */
public class ConfLoad {

	private Properties propriedades;
	private String endArquivo;

	public ConfLoad(String endArquivo) throws IOException {
		this.endArquivo = endArquivo;
		this.propriedades = new Properties();
		// A missing file is not an error: the map starts empty, and the first guardar creates the
		// file.
		if (new File(endArquivo).isFile()) {
			try (InputStream entrada = new FileInputStream(endArquivo)) {
				this.propriedades.load(entrada);
			}
		}
	}

	public ConfLoad(InputStream entrada) throws IOException {
		this.propriedades = new Properties();
		// try-with-resources closes the caller's stream even when load throws.
		try (entrada) {
			this.propriedades.load(entrada);
		}
	}

	public String getProperty(String chave) {
		return this.propriedades.getProperty(chave);
	}

	public void setProperty(String chave, String valor) {
		this.propriedades.setProperty(chave, valor);
	}

	public void setProperty(String chave, int valor) {
		this.setProperty(chave, Integer.toString(valor));
	}

	public void setProperty(String chave, float valor) {
		this.setProperty(chave, Float.toString(valor));
	}

	public void guardar() throws IOException {
		try (OutputStream saida = new FileOutputStream(this.endArquivo)) {
			// Rewrites the whole file from the map, so comments in the original file are not kept.
			this.propriedades.store(saida, null);
		}
	}
}
