/*
 * Filters concepts by part of speech and removes synonyms. It tests these through the menus and
 * Extract button of MainFrame and of Web, and through the helper classes called directly. Menu
 * items are found by a path of shown texts. Mining clicks the button and reads the node names of
 * the graph window that opens. The check boxes of a window are set by reflection over its
 * JCheckBoxMenuItem fields. Configuracoes.IDIOMA is a shared static, so tests set it before
 * building a window, and the @AfterEach puts it back to Portuguese (1).
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import conf.Configuracoes;

import edu.mit.jwi.Dictionary;

import grafo.GraphViewImagesTest;

import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntFunction;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import prefuse.Display;
import sistema.Gerenciador;

/**
 * The part-of-speech filter and synonym removal: the TreeTagger menus and the mining filter of
 * MainFrame and Web in both versions, the tag list rules, and the tagger and thesaurus clients
 * through their stand-ins and data.
 */
public class TreeTaggerFunctionsTest {

	/**
	 * Each word of SUBSTANTIVOS_PT and VERBOS_PT occurs at least twice in this text: alunos 3,
	 * professores 3, and the others 2 each. With no filter, exactly their union is expected.
	 */
	static final String TEXTO_PT = "Os alunos estudam livros. Os professores leem livros. Os alunos leem textos. "
			+ "Os professores estudam textos. Os alunos escrevem. Os professores escrevem.";
	static final Set<String> SUBSTANTIVOS_PT = Set.of("alunos", "professores", "livros", "textos");
	static final Set<String> VERBOS_PT = Set.of("estudam", "leem", "escrevem");
	/**
	 * Counts here are dogs 4, cats 3, birds 3, and chase, watch and sleep 2 each. Every noun is
	 * plural, so the filter for plural nouns alone drops all of them.
	 */
	static final String TEXTO_EN = "The dogs chase cats. The cats chase birds. The birds watch dogs. The dogs watch birds. The cats sleep. The dogs sleep.";
	static final Set<String> SUBSTANTIVOS_EN = Set.of("dogs", "cats", "birds");
	static final Set<String> VERBOS_EN = Set.of("chase", "watch", "sleep");
	/**
	 * Counts here are carro 3 and automóvel 2, so automóvel is the less frequent synonym. In
	 * English, car is 3 and automobile is 2.
	 */
	static final String SINONIMOS_PT = "O carro anda na estrada. O automóvel é rápido. Um carro novo anda. O carro é vermelho. Um automóvel novo é vermelho.";
	static final String SINONIMOS_EN = "The car drives on the road. The automobile is fast. A new car drives. The car is red. A new automobile is red.";

	@BeforeEach
	void iniciar() {
		Dialogos.iniciar();
	}

	@AfterEach
	void restaurar() {
		// Tests switch to English through the menu or set IDIOMA to 2 directly, so it is restored
		// after each test.
		Configuracoes.IDIOMA = 1;
	}

	@Test
	void menuTaggerNoIdiomaReabreAoMarcar() throws Exception {
		Configuracoes.IDIOMA = 1;
		MainFrame principal = new MainFrame(new Gerenciador());
		// The same menu checks run on both windows' menu bars.
		menusPorIdioma(principal.getJMenuBar());
		principal.dispose();
		// The "port " prefix makes Web open in Portuguese.
		Web web = WebTest.abrir("port " + TEXTO_PT);
		menusPorIdioma(web.getJMenuBar());
		// Web is a component inside a frame, so its enclosing window is what gets disposed.
		SwingUtilities.getWindowAncestor(web).dispose();
	}

	static void menusPorIdioma(JMenuBar barra) {
		JMenu tagger = (JMenu) item(barra, "Configurações", "TreeTagger");
		// The Portuguese TreeTagger menu has 14 entries, while the English one has 7 group
		// submenus.
		assertEquals(14, textos(tagger).size());
		item(barra, "Configurações", "TreeTagger", "Remover Verbos").doClick();
		// Checking an item is expected to leave the TreeTagger popup open.
		assertTrue(tagger.isPopupMenuVisible());
		item(barra, "Idioma/Language", "English").doClick();
		assertEquals(List.of("Adjectives", "Noun", "Pronoun", "Adverb", "Verb", "Wh", "Others"), textos(tagger));
		item(barra, "Settings", "TreeTagger", "Verb", "Verb Be", "Remove verb be, past").doClick();
		assertTrue(((JMenu) item(barra, "Settings", "TreeTagger", "Verb", "Verb Be")).isPopupMenuVisible());
		item(barra, "Idioma/Language", "Português").doClick();
		assertEquals(14, textos(tagger).size());
		assertTrue(textos(tagger).contains("Remover Substantivos"));
		// Clears the menu path left selected by the clicks above, so no menu stays open.
		MenuSelectionManager.defaultManager().clearSelectedPath();
	}

	@Test
	void mainFrameTiraVerbosOuSubstantivosDoGrafo() throws Exception {
		MainFrame principal = principal(TEXTO_PT);
		JMenuBar barra = principal.getJMenuBar();
		JButton extrair = (JButton) Dialogos.campo(principal, "btMinerarConceitos");
		// With no filter, the graph holds every noun and every verb.
		assertEquals(uniao(SUBSTANTIVOS_PT, VERBOS_PT), minerar(extrair));
		item(barra, "Configurações", "TreeTagger", "Remover Verbos").doClick();
		assertEquals(SUBSTANTIVOS_PT, minerar(extrair));
		// A second click unchecks the item, so only nouns are removed next.
		item(barra, "Configurações", "TreeTagger", "Remover Verbos").doClick();
		item(barra, "Configurações", "TreeTagger", "Remover Substantivos").doClick();
		Configuracoes.versaoFull = false;
		assertEquals(VERBOS_PT, minerar(extrair));

		// Switching language renames the menus, so the paths that follow use the English texts.
		item(barra, "Idioma/Language", "English").doClick();
		((JTextArea) Dialogos.campo(principal, "texto")).setText(TEXTO_EN);
		item(barra, "Settings", "TreeTagger", "Verb", "Remove all tags of verbs").doClick();
		Configuracoes.versaoFull = false;
		assertEquals(SUBSTANTIVOS_EN, minerar(extrair));
		item(barra, "Settings", "TreeTagger", "Verb", "Remove all tags of verbs").doClick();
		// In TEXTO_EN every noun is plural, so removing plural nouns alone leaves only the verbs.
		item(barra, "Settings", "TreeTagger", "Noun", "Remove noun plural").doClick();
		assertEquals(VERBOS_EN, minerar(extrair));
		principal.dispose();
	}

	@Test
	void webTiraVerbosOuSubstantivosDoGrafo() throws Exception {
		// Without the "port " prefix, Web opens in English.
		Web web = WebTest.abrir(TEXTO_EN);
		JButton extrair = (JButton) Dialogos.campo(web, "btMinerarConceitos");
		assertEquals(uniao(SUBSTANTIVOS_EN, VERBOS_EN), minerar(extrair));
		item(web.getJMenuBar(), "Settings", "TreeTagger", "Verb", "Remove all tags of verbs").doClick();
		assertEquals(SUBSTANTIVOS_EN, minerar(extrair));
		item(web.getJMenuBar(), "Settings", "TreeTagger", "Verb", "Remove all tags of verbs").doClick();
		item(web.getJMenuBar(), "Settings", "TreeTagger", "Noun", "Remove all tags of Nouns").doClick();
		Configuracoes.versaoFull = false;
		assertEquals(VERBOS_EN, minerar(extrair));
		SwingUtilities.getWindowAncestor(web).dispose();
	}

	@Test
	void mainFrameTiraOSinonimoMenosFrequente() throws Exception {
		MainFrame principal = principal(SINONIMOS_PT);
		JMenuBar barra = principal.getJMenuBar();
		JButton extrair = (JButton) Dialogos.campo(principal, "btMinerarConceitos");
		assertTrue(minerar(extrair).containsAll(List.of("carro", "automóvel")));
		item(barra, "Configurações", "Remover sinônimos (Usar Thesaurus)").doClick();
		// automóvel (2) is dropped in favour of carro (3); the other concepts stay.
		assertEquals(Set.of("carro", "anda", "novo", "vermelho"), minerar(extrair));

		item(barra, "Idioma/Language", "English").doClick();
		((JTextArea) Dialogos.campo(principal, "texto")).setText(SINONIMOS_EN);
		assertEquals(Set.of("car", "car drives", "new", "red"), minerar(extrair));
		// The same concepts are expected again with versaoFull false.
		Configuracoes.versaoFull = false;
		assertEquals(Set.of("car", "car drives", "new", "red"), minerar(extrair));
		principal.dispose();
	}

	@Test
	void sinonimosDeTextoSemConceitosDaoOGrafoVazio() throws Exception {
		// This text yields no concepts, so synonym removal must still give an empty graph, in both
		// versaoFull settings.
		MainFrame principal = principal("a, e, o.");
		JMenuBar barra = principal.getJMenuBar();
		JButton extrair = (JButton) Dialogos.campo(principal, "btMinerarConceitos");
		item(barra, "Idioma/Language", "English").doClick();
		item(barra, "Settings", "Remove synonyms (Use Thesaurus)").doClick();
		assertEquals(Set.of(), minerar(extrair));
		Configuracoes.versaoFull = false;
		assertEquals(Set.of(), minerar(extrair));
		principal.dispose();
	}

	@Test
	void listaDeTagsMestresEItens() throws Exception {
		Configuracoes.IDIOMA = 1;
		MainFrame principal = new MainFrame(new Gerenciador());
		// MainFrame gets the English submenu. Web gets both submenus after its static menuTagger
		// is given a fresh JMenu.
		TreeTaggerFunctions.incluiSubMenuIng(principal);
		Web web = new Web();
		Web.menuTagger = new JMenu();
		TreeTaggerFunctionsWeb.incluiSubMenuPt(web);
		TreeTaggerFunctionsWeb.incluiSubMenuIng(web);
		// The same rules are checked on both windows; generateTagList takes 1 for Portuguese and 2
		// for English.
		regrasDasTags(principal, idioma -> TreeTaggerFunctions.generateTagList(idioma, principal));
		regrasDasTags(web, idioma -> TreeTaggerFunctions.generateTagList(idioma, web));
		principal.dispose();
	}

	/** A checked master gives all its group's tags and overrides its items; each item its own tag. */
	static void regrasDasTags(Object janela, IntFunction<ArrayList<String>> lista) throws Exception {
		// With nothing checked, both languages give an empty list.
		assertEquals(List.of(), lista.apply(2));
		assertEquals(List.of(), lista.apply(1));
		// The noun master gives NN, NNS, NP and NPS and absorbs tagNN, so NN is not repeated.
		// tagJJR adds its own tag, which comes first in the list.
		marcar(janela, "removeAllSelectedTagsNouns", "tagNN", "tagJJR");
		assertEquals(List.of("JJR", "NN", "NNS", "NP", "NPS"), lista.apply(2));
		marcar(janela, "removeAllSelectedTagsVerbs", "removeAllSelectedTagsVerbsBe", "tagVV");
		// The two verb masters together give 24 tags. Checking both the distinct count and the
		// size shows that tagVV adds no duplicate.
		assertEquals(24, new HashSet<String>(lista.apply(2)).size());
		assertEquals(24, lista.apply(2).size());
		// With no master checked, each item gives just its own tag, in this order.
		marcar(janela, "tagVB", "tagVBD", "tagVVZ", "tagWP");
		assertEquals(List.of("VB", "VBD", "VVZ", "WP"), lista.apply(2));
		// The Portuguese master gives 13 distinct tags with no duplicate, even with tagSubs
		// checked as well.
		marcar(janela, "removeTodosTagsPt", "tagSubs");
		assertEquals(13, new HashSet<String>(lista.apply(1)).size());
		assertEquals(13, lista.apply(1).size());
		marcar(janela, "tagSubs", "tagVebos");
		// tagSubs gives NOM and tagVebos gives V.
		assertEquals(List.of("NOM", "V"), lista.apply(1));
	}

	@Test
	void etiquetadoresEConceitosEtiquetados() throws Exception {
		new Gerenciador();
		// Each tagged word becomes a line "word TAG lemma". The server client must give the same
		// lines as the local tagger.
		List<String> local = linhas(new ExecutaTagger().tagger("Os alunos estudam.", true));
		assertEquals(List.of("Os DET o", "alunos NOM aluno", "estudam V estudar", ". SENT ."), local);
		assertEquals(local, linhas(new TreeTaggerServidor().getTagsPortugues("Os alunos estudam.", Configuracoes.SERVIDOR_TAGGER + "respostaPortugues.php")));
		assertEquals(List.of("The DT the", "cats NNS cat", "run VVP run"), linhas(new TreeTaggerServidor().getTagsIngles("The cats run", Configuracoes.SERVIDOR_TAGGER + "respostaIngles.php")));

		// only the concepts, the last one too, each once (case as written)
		assertEquals(List.of("chase VVP chase", "dogs NNS dog"), linhas(TreeTaggerFunctions.captureTagsFromText(2, "Dogs chase dogs. Cats chase dogs.", "chase<>cats<>dogs")));

		// tagging service down: a message, and no concept leaves the base
		Configuracoes.IDIOMA = 2;
		Gerenciador gerenciador = new Gerenciador();
		// The base is filled while the tagger address still works. The address is broken only
		// afterwards, so removal alone meets the failure.
		gerenciador.extrairConceitos(TEXTO_EN, 0, true);
		Configuracoes.versaoFull = false;
		Configuracoes.SERVIDOR_TAGGER = "http://localhost:1/";
		assertEquals(List.of(), TreeTaggerFunctions.removeConceitosComTags(2, new ArrayList<String>(List.of("NNS")), TEXTO_EN, gerenciador));
		assertTrue(Dialogos.apareceu("ERROR WHILE TAGGING THE TEXT"));
		// After the failure the base still holds all six concepts: dogs, cats, birds, chase, watch
		// and sleep.
		assertEquals(6, gerenciador.getBase().size());
	}

	@Test
	void sinonimoMenosFrequenteNosDoisIdiomas() {
		Configuracoes.IDIOMA = 1;
		Gerenciador gerenciador = new Gerenciador();
		gerenciador.extrairConceitos(SINONIMOS_PT, 0, true);
		// The result is expected as a two-element list, each naming the less frequent synonym.
		assertEquals(List.of("automóvel", "automóvel"), TreeTaggerFunctions.getLessFrequencySynonyms(1, gerenciador, conceitos(gerenciador)));
		Configuracoes.IDIOMA = 2;
		gerenciador = new Gerenciador();
		gerenciador.extrairConceitos(SINONIMOS_EN, 0, true);
		assertEquals(List.of("automobile", "automobile"), TreeTaggerFunctions.getLessFrequencySynonyms(2, gerenciador, conceitos(gerenciador)));
	}

	@Test
	void sinonimosInglesesDoWordNetEDoServico() throws Exception {
		new Gerenciador();
		// The WordNet dictionary is read from Thesaurus/dict on disk and must be opened before
		// lookups.
		Dictionary dicionario = new Dictionary(new File("Thesaurus/dict").toURI().toURL());
		dicionario.open();
		ArrayList<String> wordnet = new WordNetMIT().getSynonyms(dicionario, "car");
		// The synonyms may contain several words, must not contain the word itself, and must hold
		// no duplicates.
		assertTrue(wordnet.containsAll(List.of("automobile", "motorcar", "railway car")));
		assertFalse(wordnet.contains("car"));
		assertEquals(new HashSet<String>(wordnet).size(), wordnet.size());
		String servico = Configuracoes.SERVIDOR_TAGGER + "respostaThesaurus.php";
		assertEquals(List.of("automobile", "auto", "machine"), new ThesaurusInglesServidor().ThesaurusIngles("car", servico));
		// An unreachable service gives null rather than an empty list.
		assertNull(new ThesaurusInglesServidor().ThesaurusIngles("car", "http://localhost:1/respostaThesaurus.php"));
	}

	/** A new main window, in Portuguese, with the text typed in. */
	static MainFrame principal(String texto) throws Exception {
		Configuracoes.IDIOMA = 1;
		MainFrame principal = new MainFrame(new Gerenciador());
		((JTextArea) Dialogos.campo(principal, "texto")).setText(texto);
		return principal;
	}

	/** Clicks Extrair Conceitos: the concepts of the graph window it opened, which is then closed. */
	public static Set<String> minerar(JButton extrair) {
		// Each call takes its own snapshot of the frames. The graph window is the new frame
		// holding a prefuse Display, so a graph window from an earlier call is never picked.
		List<Frame> antes = List.of(Frame.getFrames());
		extrair.doClick();
		for (Frame janela : Frame.getFrames()) {
			if (!antes.contains(janela) && Dialogos.procurar(janela, Display.class) != null) {
				Set<String> conceitos = GraphViewImagesTest.nos((JFrame) janela);
				janela.dispose();
				return conceitos;
			}
		}
		// Clicking without opening a new graph window fails the test.
		throw new AssertionError("sem janela do grafo");
	}

	/** The menu item at the path of texts in the menu bar. */
	static JMenuItem item(JMenuBar barra, String... caminho) {
		MenuElement atual = barra;
		for (String texto : caminho) {
			// A JMenu's items are read through its popup menu. The bar and the popups list their
			// items directly as sub-elements.
			MenuElement[] filhos = atual instanceof JMenu ? ((JMenu) atual).getPopupMenu().getSubElements() : atual.getSubElements();
			atual = null;
			for (MenuElement filho : filhos) {
				// Every sub-element is cast to JMenuItem. If two items share a text, the last one
				// wins.
				if (((JMenuItem) filho).getText().equals(texto)) {
					atual = filho;
				}
			}
			// The failure message is the text that was not found.
			assertTrue(atual != null, texto);
		}
		return (JMenuItem) atual;
	}

	static List<String> textos(JMenu menu) {
		List<String> textos = new ArrayList<String>();
		for (MenuElement item : menu.getPopupMenu().getSubElements()) {
			textos.add(((JMenuItem) item).getText());
		}
		return textos;
	}

	/** Unchecks every item of the frame, then checks those named. */
	static void marcar(Object janela, String... itens) throws Exception {
		// Only fields declared by the window's own class are scanned. Null fields, such as menus
		// that were never built, are skipped.
		for (Field campo : janela.getClass().getDeclaredFields()) {
			campo.setAccessible(true);
			if (campo.getType() == JCheckBoxMenuItem.class && campo.get(janela) != null) {
				((JCheckBoxMenuItem) campo.get(janela)).setSelected(false);
			}
		}
		for (String item : itens) {
			((JCheckBoxMenuItem) Dialogos.campo(janela, item)).setSelected(true);
		}
	}


	/**
	 * The parts of each tag array (word, tag, lemma) are joined with single spaces.
	 */
	static List<String> linhas(ArrayList<String[]> tags) {
		List<String> linhas = new ArrayList<String>();
		for (String[] tag : tags) {
			linhas.add(String.join(" ", tag));
		}
		return linhas;
	}

	static String conceitos(Gerenciador gerenciador) {
		// The concepts of the base are joined with "<>", the separator getLessFrequencySynonyms is
		// given here.
		return String.join("<>", gerenciador.getBase().getStrTokens());
	}

	static Set<String> uniao(Set<String> a, Set<String> b) {
		// A TreeSet copy leaves both inputs unchanged, and it compares equal to any Set with the
		// same elements.
		Set<String> uniao = new TreeSet<String>(a);
		uniao.addAll(b);
		return uniao;
	}
}
