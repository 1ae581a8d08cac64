/*
 * Checks how Arquivo.extrairLinhasTexto reports bad input. Files named .pdf or .doc whose bytes
 * are plain text give ExConversao. A path that does not exist gives FileNotFoundException, and so
 * does a null path passed to the applet variant.
 */
package io;

import static org.junit.jupiter.api.Assertions.assertThrows;

import conversores.ExConversao;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArquivoTest {

	@Test
	void pdfOuDocIlegivelDaExConversaoEArquivoAusenteFileNotFound(@TempDir Path pasta) throws Exception {
		Arquivo arquivo = new Arquivo("UTF-8");
		Files.write(pasta.resolve("falso.pdf"), "isto nao e um pdf".getBytes());
		Files.write(pasta.resolve("falso.doc"), "isto nao e um doc".getBytes());
		assertThrows(ExConversao.class, () -> arquivo.extrairLinhasTexto(pasta.resolve("falso.pdf").toString()));
		assertThrows(ExConversao.class, () -> arquivo.extrairLinhasTexto(pasta.resolve("falso.doc").toString()));
		assertThrows(FileNotFoundException.class, () -> arquivo.extrairLinhasTexto(pasta.resolve("ausente.txt").toString()));
		// A null path must fail as a missing file, not with a NullPointerException, since
		// assertThrows rejects any other exception type.
		assertThrows(FileNotFoundException.class, () -> arquivo.extrairLinhasTextoApplet(null));
	}
}
