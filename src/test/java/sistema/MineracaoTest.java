/*
 * Drives the mining jobs end to end through Gerenciador. The tests cover extracting concepts from
 * text, choosing how many to keep, and stop word lists. They also cover building a base from .txt
 * and .pdf files, saving and loading bases, editing concepts and relations, concept details and
 * XML output, and union and difference of graphs. Results are read back through listarConceitos
 * and ResultadoCompleto, whose semicolon lines resultado turns into sorted strings that compare
 * directly. Some tests press MainFrame buttons, with Dialogos recording the messages shown and
 * answering file dialogs. restaurar resets the static Configuracoes fields after each test, since
 * mining reads them.
 */
package sistema;

import static org.junit.jupiter.api.Assertions.*;

import conf.Configuracoes;

import gui.Dialogos;
import gui.MainFrame;
import gui.OperacoesEntreGrafos;
import gui.TreeTaggerFunctionsTest;

import io.GravarXML;

import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.xml.parsers.DocumentBuilderFactory;

import minerador.Base;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/** The mining jobs through Gerenciador's public calls, as MainFrame and Web make them. */
public class MineracaoTest {

	/**
	 * Two paragraphs on unrelated subjects, split by a newline, so relations stay inside one
	 * subject: mapa de conceitos relates only to mapa, and ovos only to farinha.
	 */
	static final String TEXTO = "O aluno faz o mapa de conceitos. O mapa de conceitos mostra as ideias do aluno. "
			+ "Cada aluno desenha um mapa. O professor avalia o mapa de conceitos.\n"
			+ "Na cozinha, a receita de bolo pede farinha e ovos. A farinha e os ovos vão ao forno. O forno assa a receita de bolo.";

	@TempDir
	Path pasta;

	@AfterEach
	void restaurar() {
		Configuracoes.tipoMineracao = 0;
		Configuracoes.grafoCarregado = 0;
		Configuracoes.IDIOMA = 1;
	}

	// Mines as the frames do: a new Gerenciador, the stop words, then extrairConceitos.
	static Gerenciador minerar(String texto, int freqMinima) {
		Gerenciador gerenciador = new Gerenciador();
		gerenciador.extrairConceitos(texto, freqMinima, true);
		return gerenciador;
	}

	static List<String> conceitos(Gerenciador gerenciador) {
		// A TreeSet sorts and drops duplicates, so the list does not depend on the order
		// Gerenciador returns concepts in.
		return new ArrayList<String>(new TreeSet<String>(Arrays.asList(gerenciador.listarConceitos())));
	}

	// ResultadoCompleto's lines as concept -> "occurrences;related in alphabetical order"
	static Map<String, String> resultado(Gerenciador gerenciador) {
		Map<String, String> mapa = new TreeMap<String, String>();
		for (String linha : gerenciador.ResultadoCompleto()) {
			// A line such as "mapa;4;mapa de conceitos" becomes mapa -> "4[mapa de conceitos]";
			// the related concepts go into a TreeSet so their order does not affect equality.
			List<String> campos = new ArrayList<String>(Arrays.asList(linha.split(";")));
			String conceito = campos.remove(0);
			String ocorrencias = campos.remove(0);
			mapa.put(conceito, ocorrencias + new TreeSet<String>(campos));
		}
		return mapa;
	}

	@Test
	void extrairConceitosDaOsTermosRepetidosSemStopWordsERelacionadosPorParte() {
		Map<String, String> resultado = resultado(minerar(TEXTO, 0));
		assertEquals("[aluno, farinha, forno, mapa, mapa de conceitos, ovos, receita de bolo]", resultado.keySet().toString());
		// mapa is counted in all four sentences that hold it, three of them inside "mapa de
		// conceitos".
		assertEquals("4[mapa de conceitos]", resultado.get("mapa"));
		assertEquals("2[ovos]", resultado.get("farinha"));
		assertEquals("2[]", resultado.get("forno"));
	}

	@Test
	void numeroMedioDeConceitosOuFrequenciaMinima() {
		// 60 words, the k-th seen 61 - k times, except the 16th, seen as often as the 15th
		StringBuilder texto = new StringBuilder("unica. ");
		for (int k = 0; k < 60; k++) {
			// The names run termoaa, termoab, ... termoaz, termoba, so each k gets a distinct name
			// and alphabetical order follows k.
			String palavra = "termo" + (char) ('a' + k / 26) + (char) ('a' + k % 26);
			for (int i = 0; i < (k == 15 ? 47 : 61 - k); i++) {
				texto.append(palavra).append(". ");
			}
		}
		// Each mining type keeps a different count; 16 for type 0 takes in the 16th word, whose 47
		// ties with the 15th.
		int[] esperados = { 16, 30, 50 };
		for (int tipo = 0; tipo < 3; tipo++) {
			Configuracoes.tipoMineracao = tipo;
			assertEquals(esperados[tipo], minerar(texto.toString(), 0).listarConceitos().length);
		}
		// With a minimum of 50, words k = 0 to 11 (counts 61 down to 50) remain; the last of the
		// 12 sorted names is k = 11, termoal.
		List<String> frequentes = conceitos(minerar(texto.toString(), 50));
		assertEquals(12, frequentes.size());
		assertEquals("termoal", frequentes.get(11));
	}

	@Test
	void textoVazioERecusado() throws Exception {
		Dialogos.iniciar();
		// Empty text raises the TEXTO VAZIO warning and leaves the concept list empty.
		Gerenciador gerenciador = minerar("", 0);
		assertTrue(Dialogos.apareceu("TEXTO VAZIO"));
		assertEquals(0, gerenciador.listarConceitos().length);

		// in the window: the warning, and no graph
		Dialogos.iniciar();
		List<Frame> antes = List.of(Frame.getFrames());
		MainFrame janela = new MainFrame(new Gerenciador());
		Dialogos.botao(janela.getContentPane(), "Extrair Conceitos").doClick();
		janela.dispose();
		assertTrue(Dialogos.apareceu("TEXTO VAZIO"));
		// Any frame that is neither open before nor this window would be a graph opened by the
		// button; the message lists all frames if one appears.
		assertTrue(Arrays.stream(Frame.getFrames()).allMatch(f -> antes.contains(f) || f == janela), Arrays.toString(Frame.getFrames()));
	}

	@Test
	void stopWordsAdicionadasSubstituidasEPadrao() throws Exception {
		String texto = "O aluno entre colegas. O aluno entre amigos. O mapa entre mapas.";
		File arquivo = this.pasta.resolve("stop.txt").toFile();
		// "Aluno" is capitalized yet still removes aluno below, so the file's words match
		// regardless of case.
		Files.write(arquivo.toPath(), Arrays.asList("Aluno", "colegas"));

		Gerenciador gerenciador = new Gerenciador();
		gerenciador.carregarStopWords_Resource();
		gerenciador.adicionaStopWords(arquivo.getPath());
		gerenciador.extrairConceitos(texto, 0, true);
		// aluno goes by the added file and entre by the resource list, leaving nothing.
		assertEquals("[]", conceitos(gerenciador).toString());

		gerenciador = new Gerenciador();
		// Replacing the list drops the resource's words, so entre, seen three times, comes back.
		gerenciador.carregarNovaStopWords(arquivo.getPath());
		gerenciador.extrairConceitos(texto, 0, true);
		assertEquals("[entre]", conceitos(gerenciador).toString());

		gerenciador = new Gerenciador();
		gerenciador.carregarStopWords_Resource();
		gerenciador.extrairConceitos(texto, 0, true);
		// With only the resource list, aluno (twice) stays, while mapa, mapas, colegas and amigos,
		// each seen once, are absent.
		assertEquals("[aluno]", conceitos(gerenciador).toString());
	}

	/** Writes a PDF with these lines of text. */
	public static Path pdf(Path arquivo, String... linhas) throws Exception {
		try (PDDocument documento = new PDDocument()) {
			PDPage pagina = new PDPage();
			documento.addPage(pagina);
			try (PDPageContentStream conteudo = new PDPageContentStream(documento, pagina)) {
				conteudo.beginText();
				// The standard Helvetica font is built in, so no font file has to be embedded.
				conteudo.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
				// Text starts 50 points from the left and 700 up from the bottom of the default
				// page; each line then moves down 20 points.
				conteudo.newLineAtOffset(50, 700);
				for (String linha : linhas) {
					conteudo.showText(linha);
					conteudo.newLineAtOffset(0, -20);
				}
				conteudo.endText();
			}
			documento.save(arquivo.toFile());
		}
		return arquivo;
	}

	@Test
	void criarBaseDeConceitosDeTxtEPdf() throws Exception {
		Path txt = this.pasta.resolve("um.txt");
		Files.write(txt, Arrays.asList("A floresta tropical guarda a biodiversidade.", "A floresta tropical perde a biodiversidade."));
		Path pdf = pdf(this.pasta.resolve("dois.pdf"), "O rio Amazonas corre. O rio Amazonas enche.");
		Gerenciador gerenciador = new Gerenciador();
		gerenciador.gerarBaseConceitosArquivos(new ArrayList<String>(Arrays.asList(txt.toString(), pdf.toString())));
		// The txt gives floresta tropical and biodiversidade twice each, and the PDF gives rio
		// amazonas twice, so both files feed one base.
		assertEquals("[biodiversidade, floresta tropical, rio amazonas]", conceitos(gerenciador).toString());
	}

	@Test
	void salvarCarregarELimparBaseDeConceitos() throws Exception {
		Gerenciador gerenciador = minerar(TEXTO, 0);
		Map<String, String> original = resultado(gerenciador);
		gerenciador.salvarBaseConceitos(this.pasta.resolve("base").toString());

		gerenciador = new Gerenciador();
		// Saved as "base" but loaded as "base.bc": the save adds the extension.
		gerenciador.carregarBaseConceitos(this.pasta.resolve("base.bc").toString());
		assertEquals(original, resultado(gerenciador));

		// the base's concepts that the text holds are kept, even seen once
		gerenciador.extrairConceitos("O forno quente. O forno velho. Um aluno.", 0, true);
		// Counts add to the loaded base: aluno goes from 3 to 4 with its one new sighting, forno
		// from 2 to 4 with its two, and mapa, absent from the new text, keeps 4.
		assertEquals("4[]", resultado(gerenciador).get("aluno"));
		assertEquals("4[mapa de conceitos]", resultado(gerenciador).get("mapa"));
		assertEquals("4[]", resultado(gerenciador).get("forno"));

		gerenciador.limparBaseConceitos();
		assertEquals(0, gerenciador.listarConceitos().length);

		// saved from the window after Extrair Conceitos: the base just mined
		Dialogos.iniciar();
		MainFrame janela = new MainFrame(new Gerenciador());
		((JTextArea) Dialogos.campo(janela, "texto")).setText(TEXTO);
		TreeTaggerFunctionsTest.minerar((JButton) Dialogos.botao(janela.getContentPane(), "Extrair Conceitos"));
		// This file is what the next save dialog returns, and it again gains .bc.
		Dialogos.responder(this.pasta.resolve("janela").toFile());
		Dialogos.botao(janela.getJMenuBar(), "Salvar base de conceitos").doClick();
		janela.dispose();
		gerenciador = new Gerenciador();
		gerenciador.carregarBaseConceitos(this.pasta.resolve("janela.bc").toString());
		assertEquals(original, resultado(gerenciador));
	}

	@Test
	void edicoesDaBaseDeConceitos() {
		Gerenciador gerenciador = new Gerenciador();
		assertTrue(gerenciador.addConceito("rio"));
		assertTrue(gerenciador.addConceito("mar"));
		assertTrue(gerenciador.addConceito("lago"));
		// Adding a concept that already exists returns false and keeps a single copy.
		assertFalse(gerenciador.addConceito("rio"));
		assertEquals("[lago, mar, rio]", Arrays.toString(gerenciador.listarConceitos()));

		// A relation added one way is listed from both ends.
		assertTrue(gerenciador.addConceitoRelacionado("rio", "mar"));
		assertEquals("[mar]", Arrays.toString(gerenciador.getConceitosRel("rio")));
		assertEquals("[rio]", Arrays.toString(gerenciador.getConceitosRel("mar")));
		// The unrelated list leaves out rio itself.
		assertEquals("[lago, rio]", Arrays.toString(gerenciador.getConceitosNaoRel("rio")));

		// Removal given in the opposite order still removes the relation.
		assertTrue(gerenciador.removeConceitoRelacionado("mar", "rio"));
		assertEquals("[]", Arrays.toString(gerenciador.getConceitosRel("rio")));
		assertTrue(gerenciador.removeConceito("lago"));
		// A second removal of the same concept returns false.
		assertFalse(gerenciador.removeConceito("lago"));
		assertEquals("[mar, rio]", Arrays.toString(gerenciador.listarConceitos()));
	}

	@Test
	void informacoesEXmlDosConceitos() throws Exception {
		// The $...$ passages with the #123# mark fill the XML's process number and text fields;
		// the & and < check escaping.
		String texto = TEXTO + "\n$O forno do processo #123# assa.$ $A farinha & <acabou>.$";
		Gerenciador gerenciador = minerar(texto, 0);
		gerenciador.ResultadoCompleto();
		gerenciador.CarregaInfoConceitos(texto);
		List<String> informacoes = gerenciador.getInfoConceitos("receita de bolo");
		// receita de bolo appears in two sentences, and each gives one "... " context line.
		assertTrue(informacoes.contains("Número de vezes que o conceito aparece no texto: 2"));
		assertEquals(2, informacoes.stream().filter(l -> l.startsWith("... ") && l.contains("receita de bolo")).count());

		// Extrair Conceitos in the window with SISTEMA.GRAVAR_XML=true writes the XML, and nothing else
		File xml = new File(GravarXML.ARQUIVO_XML);
		try {
			Dialogos.iniciar();
			MainFrame janela = new MainFrame(new Gerenciador());
			Configuracoes.gravarXMLArquivo = true;
			((JTextArea) Dialogos.campo(janela, "texto")).setText(texto);
			Dialogos.botao(janela.getContentPane(), "Extrair Conceitos").doClick();
			janela.dispose();
			// Writing the XML must show no dialog at all.
			assertTrue(Dialogos.mensagens.isEmpty(), Dialogos.mensagens.toString());
			String conteudo = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.ISO_8859_1);
			// forno appears twice in TEXTO and once in "O forno do processo", so 3.
			assertTrue(conteudo.contains("<nome>forno</nome>\n<ocorrencia>3</ocorrencia>"), conteudo);
			assertTrue(conteudo.contains("<relacao>assa</relacao>\n<id>4</id>\n<conexoes>1</conexoes>"), conteudo);
			assertTrue(conteudo.contains("<nroprocesso>123</nroprocesso>\n<texto>O forno do processo #123# assa.</texto>"), conteudo);
			// a well-formed document: one root, the text's & and < escaped
			Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
			assertTrue(raiz.getTextContent().contains("A farinha & <acabou>."), conteudo);
		} finally {
			// The XML goes to a fixed path, so it is removed whatever the outcome.
			xml.delete();
		}
	}

	@Test
	void operacoesEntreGrafosGuardamAsRelacoesDosDoisTextos() {
		// Each text repeats one pair 20 times, so both words get 20 occurrences and relate to each
		// other.
		Base um = minerar("rio, mar. ".repeat(20), 0).getBase();
		Base dois = minerar("mar, lago. ".repeat(20), 0).getBase();

		Gerenciador operacao = new Gerenciador();
		operacao.setBase(OperacoesEntreGrafos.uniao(um, dois));
		Map<String, String> uniao = resultado(operacao);
		// The union keeps relations from both texts: rio's link to mar from um, lago's from dois.
		assertEquals("20[rio]", uniao.get("mar"));
		assertEquals("20[mar]", uniao.get("lago"));

		operacao.setBase(OperacoesEntreGrafos.diferenca(um, dois));
		// The difference drops mar because dois has it, so rio is left with no relation.
		assertEquals("{rio=20[]}", resultado(operacao).toString());
		// um still holds both its concepts, so diferenca leaves its input unchanged.
		assertEquals(2, um.size());
	}
}
