/*
 * Drives the main window through its menus as a user would, while Dialogos answers every modal
 * dialog that the clicks open. The @BeforeAll step starts the manager once and keeps the last
 * listed frame as the one window all tests share, so its state, such as the language or the stored
 * minimum frequency, carries from one test to the next. Each test first clears the queued answers
 * and noted messages. A test queues each dialog answer with Dialogos.responder before the click
 * that opens the dialog. It then checks the noted message text, or the window's private fields
 * read through Dialogos.campo.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import conf.Configuracoes;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sistema.Gerenciador;
import sistema.MineracaoTest;

class MainFrameTest {

	private static MainFrame janela;

	@BeforeAll
	static void iniciar() {
		// Calling Dialogos here, before the manager opens any window, runs its static block and so
		// starts its watching thread. A dialog shown during start-up is then answered too.
		Dialogos.iniciar();
		// The window is built in the language set here. The first test expects the Portuguese
		// texts ("Arquivo"), so this must be set before start().
		Configuracoes.IDIOMA = 1;
		new Gerenciador().start();
		// The window is taken as the last entry of Frame.getFrames() and cast. If any other kind
		// of frame ends that list, the cast throws ClassCastException.
		Frame[] quadros = Frame.getFrames();
		janela = (MainFrame) quadros[quadros.length - 1];
	}

	@BeforeEach
	void limparDialogos() {
		// A test that failed can leave an answer in the queue; clearing it here stops that answer
		// from feeding a dialog in a later test.
		Dialogos.iniciar();
	}

	/**
	 * Dialogos.botao also walks each JMenu's items, so any menu entry can be clicked by its shown
	 * text. That text must be in the window's current language. An unknown text gives null, and
	 * doClick then throws NullPointerException.
	 */
	private static void clicar(String texto) {
		Dialogos.botao(janela.getJMenuBar(), texto).doClick();
	}

	@Test
	void abreEmPortuguesETrocaOIdioma() {
		assertTrue(janela.isShowing());
		assertEquals("Arquivo", janela.getJMenuBar().getMenu(0).getText());
		clicar("English");
		assertEquals("File", janela.getJMenuBar().getMenu(0).getText());
		assertEquals("Settings", janela.getJMenuBar().getMenu(3).getText());
		assertTrue(Dialogos.botao(janela.getContentPane(), "Extract Concepts") != null);
		// The test ends back in Portuguese because the window is shared and the other tests click
		// Portuguese texts.
		clicar("Português");
		assertEquals("Arquivo", janela.getJMenuBar().getMenu(0).getText());
		assertEquals("Configurações", janela.getJMenuBar().getMenu(3).getText());
		assertTrue(Dialogos.botao(janela.getContentPane(), "Extrair Conceitos") != null);
	}

	@Test
	void importaTxtPdfEDocLinhaALinhaERecusaOutraExtensao(@TempDir Path pasta) throws Exception {
		JTextArea texto = (JTextArea) Dialogos.campo(janela, "texto");
		// The startsWith check expects the three imports to add to the text area in order (txt,
		// then pdf, then doc) rather than replace its text.
		File txt = Files.write(pasta.resolve("a.txt"), "linha um\nlinha dois\n".getBytes("UTF-8")).toFile();
		File pdf = MineracaoTest.pdf(pasta.resolve("b.pdf"), "linha do pdf", "outra linha").toFile();
		File doc = new File("src/test/resources/io/texto.doc");

		// Each answer is queued before its click, because the chooser takes its File from the
		// queue while doClick waits on the modal dialog.
		Dialogos.responder(txt);
		clicar("Importar texto");
		Dialogos.responder(pdf);
		clicar("Importar texto");
		Dialogos.responder(doc);
		clicar("Importar texto");
		String importado = texto.getText();
		assertTrue(importado.startsWith("linha um\nlinha dois\nlinha do pdf\noutra linha\n"), importado);
		assertTrue(importado.contains("Primeira linha do documento Word.\nSegunda linha com mapa conceitual."), importado);

		texto.setText("");
		// A file ending in .odt is refused: its message is noted, and the text area stays empty.
		Dialogos.responder(Files.write(pasta.resolve("c.odt"), "x".getBytes()).toFile());
		clicar("Importar texto");
		assertTrue(Dialogos.apareceu("Apenas arquivos com extensão '.doc', '.pdf' ou '.txt'."));
		assertEquals("", texto.getText());
	}

	@Test
	void versaoESobre() throws Exception {
		clicar("Versão");
		assertTrue(Dialogos.apareceu("Versão 2.7"));
		clicar("Sobre");
		// Only a Sobre frame that is showing counts. If none is showing, get() throws
		// NoSuchElementException.
		Sobre sobre = (Sobre) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof Sobre && f.isShowing()).findFirst().get();
		assertEquals(".:: Sobre ::.", sobre.getTitle());
		// A window-closing event goes through the window's own close handling, unlike dispose().
		// After it, Sobre must no longer be displayable and the main window must still be showing.
		sobre.dispatchEvent(new WindowEvent(sobre, WindowEvent.WINDOW_CLOSING));
		assertFalse(sobre.isDisplayable());
		assertTrue(janela.isShowing());
	}

	@Test
	void frequenciaMinimaAceitaMaiorQueUmERecusaOResto() throws Exception {
		// "3" is accepted, and the private field is expected to hold the Integer 3.
		Dialogos.responder("3");
		clicar("Selecionar a frequência mínima");
		assertEquals(3, Dialogos.campo(janela, "freqMinima"));
		// Both refusals assume the value 3 stored just above. Dialogos is reset on each pass so
		// that apareceu cannot match the message left by the previous invalid value.
		for (String invalido : new String[] { "1", "abc" }) {
			Dialogos.iniciar();
			Dialogos.responder(invalido);
			clicar("Selecionar a frequência mínima");
			assertTrue(Dialogos.apareceu("Valor inválido. Por favor digite um valor maior que 1 (apenas números)"));
			assertEquals(3, Dialogos.campo(janela, "freqMinima"));
		}
	}
}
