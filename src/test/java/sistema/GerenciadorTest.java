/*
 * Checks Gerenciador's profile files and its start-up when the configuration is missing or
 * incomplete. Both tests change shared state, either the profile directory setting or the
 * configuration file on disk, and put it back in finally so later tests see the originals.
 * Dialogos.iniciar comes before each check, and Dialogos.apareceu then asks whether a given
 * warning text was shown.
 */
package sistema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import conf.ConfLoad;
import conf.Configuracoes;

import gui.Dialogos;
import gui.MainFrame;

import java.awt.Frame;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GerenciadorTest {

	@Test
	void salvarPerfisGravaOsQuatroECarregarPerfisOsLe(@TempDir Path pasta) throws Exception {
		Dialogos.iniciar();
		Gerenciador gerenciador = new Gerenciador();
		String diretorio = Configuracoes.SISTEMA_DIRETORIO_PERFIS_CONF;
		try {
			// The trailing slash is needed because file names are joined by plain concatenation,
			// as the reads below also do.
			Configuracoes.SISTEMA_DIRETORIO_PERFIS_CONF = pasta + "/";
			gerenciador.salvarPerfis();
			for (String nome : new String[] { "enorme", "grande", "medio", "pequeno" }) {
				ConfLoad gravado = new ConfLoad(pasta + "/" + nome + ".per");
				// Each written profile is compared key by key with the bundled resource of the
				// same name.
				ConfLoad recurso = new ConfLoad(Gerenciador.class.getResourceAsStream(nome + ".per"));
				for (String chave : new String[] { "PERFIL.NOME", "PERFIL.MIN_OCORRENCIAS", "PERFIL.N", "PERFIL.PARTES_TEXTO" }) {
					assertEquals(recurso.getProperty(chave), gravado.getProperty(chave), nome + " " + chave);
				}
				// The coefficient is compared as a float, so two text forms of the same number
				// still match.
				assertEquals(Float.parseFloat(recurso.getProperty("PERFIL.COEF_SEMELHANCA")), Float.parseFloat(gravado.getProperty("PERFIL.COEF_SEMELHANCA")));
			}
			Gerenciador outro = new Gerenciador();
			outro.carregarPerfis();
			// Eight profiles in all, with the four read from the folder filling slots 4 to 7 after
			// four others.
			assertEquals(8, outro.getPerfis().length);
			assertTrue(Arrays.asList(outro.getPerfis()).subList(4, 8).containsAll(List.of("enorme", "grande", "medio", "pequeno")));

			Configuracoes.SISTEMA_DIRETORIO_PERFIS_CONF = pasta + "/nenhum/";
			// A folder that does not exist must surface as FileNotFoundException from
			// carregarPerfis.
			assertThrows(FileNotFoundException.class, outro::carregarPerfis);
		} finally {
			Configuracoes.SISTEMA_DIRETORIO_PERFIS_CONF = diretorio;
		}
	}

	@Test
	void semConfiguracoesOuComParametroFaltandoAvisaEAbreAssimMesmo() throws Exception {
		// The real configuration file is deleted and rewritten below, so its bytes are kept first
		// and written back in finally.
		Path conf = Paths.get(Configuracoes.ARQUIVO_CONFIGURACOES);
		byte[] original = Files.readAllBytes(conf);
		try {
			Dialogos.iniciar();
			Files.delete(conf);
			// Frames already open are recorded so the new MainFrame can be told apart from any
			// left by earlier tests.
			List<Frame> antes = List.of(Frame.getFrames());
			new Gerenciador().start();
			assertTrue(Dialogos.apareceu("ARQUIVO DE CONFIGURACOES NAO ENCONTRADO."));
			Frame principal = Arrays.stream(Frame.getFrames()).filter(f -> f instanceof MainFrame && !antes.contains(f)).findFirst().get();
			assertTrue(principal.isShowing());
			principal.dispose();

			// Replacing the key with "#" turns that line into a comment, so the parameter is no
			// longer found and building a Gerenciador alone raises the warning.
			Files.write(conf, new String(original, "ISO-8859-1").replace("SISTEMA.GRAVAR_XML", "#").getBytes("ISO-8859-1"));
			new Gerenciador();
			assertTrue(Dialogos.apareceu("PARAMETRO NAO ENCONTRADO NAS CONFIGURACOES."));
		} finally {
			Files.write(conf, original);
		}
	}
}
