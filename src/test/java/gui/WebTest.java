/*
 * Starts gui.Web through stubs/AppletViewer.java, compiled once into target/stubs, by calling its
 * main with the text to show. The Web panel it opens is found as the first content component of
 * the last JFrame listed that holds one. The tests check the language chosen from the text (a
 * "port " prefix means Portuguese), the warning on empty text, and saving the mined base through a
 * file chooser that Dialogos answers.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import conf.Configuracoes;

import java.awt.Frame;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WebTest {

	/**
	 * This flag is static, so the compile runs once per JVM for every caller of abrir,
	 * TreeTaggerFunctionsTest included.
	 */
	private static boolean compilado = false;

	@AfterEach
	void restaurar() {
		Configuracoes.IDIOMA = 1;
	}

	/** gui.Web started by the applet-viewer stand-in stubs/AppletViewer.java with that text. */
	static Web abrir(String palavra) throws Exception {
		File classes = new File("target/stubs");
		if (!compilado) {
			// The flag is set before compiling, so the compiler is not run a second time.
			compilado = true;
			ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"), "-d", classes.getPath(), "stubs/AppletViewer.java");
		}
		// The test class loader is the parent, so AppletViewer sees the same gui.Web and static
		// Configuracoes classes as the tests. The loader is closed once main returns.
		try (URLClassLoader carregador = new URLClassLoader(new URL[] { classes.toURI().toURL() }, WebTest.class.getClassLoader())) {
			// The cast to Object passes the String array as the single argument of main instead of
			// spreading it as varargs.
			carregador.loadClass("AppletViewer").getMethod("main", String[].class).invoke(null, (Object) new String[] { palavra });
		}
		Frame[] quadros = Frame.getFrames();
		// The loop has no lower bound. If no listed frame holds a Web, the index drops below zero
		// and ArrayIndexOutOfBoundsException is thrown.
		for (int i = quadros.length - 1;; i--) {
			if (quadros[i] instanceof JFrame && ((JFrame) quadros[i]).getContentPane().getComponent(0) instanceof Web) {
				return (Web) ((JFrame) quadros[i]).getContentPane().getComponent(0);
			}
		}
	}

	@Test
	void abreEmInglesComOTextoOuEmPortuguesComPort() throws Exception {
		Dialogos.iniciar();
		Web web = abrir("Concept maps organize concepts.");
		// Text without the prefix opens Web in English (2).
		assertEquals(2, Configuracoes.IDIOMA);
		assertEquals("File", web.getJMenuBar().getMenu(0).getText());
		assertEquals("Concept maps organize concepts.", ((JTextArea) Dialogos.campo(web, "texto")).getText());

		web = abrir("port Os mapas organizam conceitos.");
		assertEquals(1, Configuracoes.IDIOMA);
		assertEquals("Arquivo", web.getJMenuBar().getMenu(0).getText());
		// The "port " prefix is removed from the text shown.
		assertEquals("Os mapas organizam conceitos.", ((JTextArea) Dialogos.campo(web, "texto")).getText());
	}

	@Test
	void textoVazioSoAvisaESalvarGravaABaseMinerada(@TempDir Path pasta) throws Exception {
		Dialogos.iniciar();
		Web web = abrir("");
		List<Frame> antes = List.of(Frame.getFrames());
		JButton extrair = (JButton) Dialogos.campo(web, "btMinerarConceitos");
		extrair.doClick();
		assertTrue(Dialogos.apareceu("EMPTY TEXT"));
		// Empty text must only show the warning and open no new frame.
		assertTrue(Arrays.stream(Frame.getFrames()).allMatch(antes::contains), Arrays.toString(Frame.getFrames()));

		((JTextArea) Dialogos.campo(web, "texto")).setText("The river runs to the sea. The river meets the sea.");
		// Mining first fills the base that the save writes.
		TreeTaggerFunctionsTest.minerar(extrair);
		Dialogos.responder(pasta.resolve("base").toFile());
		((JMenuItem) Dialogos.campo(web, "menuArquivoSalvarBaseConceitos")).doClick();
		SwingUtilities.getWindowAncestor(web).dispose();
		// The chosen name "base" is saved as base.bc, with a line " Conceito river" for the mined
		// concept.
		assertTrue(Files.readString(pasta.resolve("base.bc")).contains(" Conceito river"));
	}
}
