/*
 * Checks that ConfLoad, after values are set and guardar is called, writes a file that a fresh
 * ConfLoad reads back: untouched keys are kept, an int and a float come back as the strings "2"
 * and "0.5", and an unknown key gives null.
 */
package conf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfLoadTest {

	@Test
	void guardarMantemAsChavesDoArquivoELeDeVolta(@TempDir Path pasta) throws Exception {
		String arquivo = pasta.resolve("teste.conf").toString();
		Files.write(pasta.resolve("teste.conf"), "A=um\nB=dois\n".getBytes());
		ConfLoad confLoad = new ConfLoad(arquivo);
		confLoad.setProperty("B", 2);
		confLoad.setProperty("C", 0.5f);
		confLoad.guardar();

		ConfLoad lido = new ConfLoad(arquivo);
		assertEquals("um", lido.getProperty("A"));
		assertEquals("2", lido.getProperty("B"));
		assertEquals("0.5", lido.getProperty("C"));
		assertNull(lido.getProperty("D"));
	}
}
