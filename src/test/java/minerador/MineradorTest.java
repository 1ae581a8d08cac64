/*
 * Runs the miner on one text at a time and checks the base it generates. The tests cover which
 * terms survive the stop words and how the similarity coefficient decides relations from the text
 * parts two terms share. They also cover how training merges each run into the stored concept
 * base, while a run without training replaces it. preparar resets the static Configuracoes fields
 * before every test, because the miner reads them globally and some tests change them.
 */
package minerador;

import static org.junit.jupiter.api.Assertions.*;

import conf.Configuracoes;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The miner's rules: terms, relations by the text's parts, and training of the concept base. */
public class MineradorTest {

	static final StopWords STOP_WORDS = new StopWords(new ArrayList<String>(Arrays.asList("de", "o", "a", "E", "um")));

	/**
	 * Returns the base built by this run alone; the accumulated base is read separately through
	 * getBaseConceitos.
	 */
	static Base minerar(Minerador minerador, String texto, int partes, boolean treinarBase) {
		minerador.start(3, partes, new ArrayList<String>(Arrays.asList(texto)), STOP_WORDS, treinarBase);
		return minerador.getBaseConceitosGerada();
	}

	@BeforeEach
	void preparar() {
		// A zero minimum of occurrences and the 0.5 coefficient are the values the relation cases
		// below are traced against.
		Configuracoes.MINERADOR_COEF_SEMELHANCA = 0.5f;
		Configuracoes.MINERADOR_MIN_OCORRENCIAS = 0;
		Configuracoes.tipoMineracao = 0;
		Configuracoes.grafoCarregado = 0;
	}

	@Test
	void termosSemStopWordsNasPontasNemSoDentroDeOutroMaior() {
		Base gerada = minerar(new Minerador(), "O mapa de conceitos e a rede neural. O mapa de conceitos e a rede neural. "
				+ "Um mapa. x x x. banco. dados banco. dados", 1, false);
		// "conceitos", "rede", "neural" only inside longer terms; "x" one letter; "banco dados" split by a period
		assertEquals("[mapa, banco, dados, mapa de conceitos, rede neural]", gerada.getStrTokens().toString());
		// mapa appears 3 times (twice in "O mapa de conceitos", once in "Um mapa"), and the text
		// has 25 words counting stop words, so the frequency is 3/25.
		assertEquals(3f / 25, gerada.getToken("mapa").getFrequencia(), 1e-6);
	}

	@Test
	void relacoesPeloCoeficienteDeSemelhanca() {
		// parts: (alfa beta) (alfa gama) (beta gama): each pair shares one of its two parts
		String texto = "alfa, beta. alfa, gama. beta, gama.";
		// With three parts each sentence is one part, and alfa shares one of its two parts with
		// beta, so the coefficient is 1/2, which meets 0.5.
		Base gerada = minerar(new Minerador(), texto, 3, false);
		assertEquals(2, gerada.getToken("alfa").getVizinhos().length);
		assertEquals(1, gerada.getNumeroVezesRelacao("alfa", "beta"));

		// Above 1/2 no pair qualifies, so alfa is left with no neighbours.
		Configuracoes.MINERADOR_COEF_SEMELHANCA = 0.6f;
		gerada = minerar(new Minerador(), texto, 3, false);
		assertEquals(0, gerada.getToken("alfa").getVizinhos().length);

		gerada = minerar(new Minerador(), "alfa, beta. alfa, beta.", 2, false);
		// Both parts hold alfa and beta, giving a count of 2, asked here in reverse order, so the
		// count does not depend on the order of the pair.
		assertEquals(2, gerada.getNumeroVezesRelacao("beta", "alfa"));
	}

	@Test
	void treinarBaseSomaOuSubstitui() {
		Minerador minerador = new Minerador();
		minerar(minerador, "alfa, beta. alfa, beta.", 2, true);
		// With training the run's own base holds only its terms, while the stored base below has
		// merged both runs.
		Base gerada = minerar(minerador, "beta, gama. beta, gama.", 2, true);
		assertEquals("[beta, gama]", gerada.getStrTokens().toString());

		Base base = minerador.getBaseConceitos();
		assertEquals("[alfa, beta, gama]", base.getStrTokens().toString());
		// beta is counted twice in each run, so the trained base holds 2 + 2 = 4.
		assertEquals(4, base.getToken("beta").getOcorrencias());
		assertEquals(2, base.getNumeroVezesRelacao("beta", "alfa"));
		assertEquals(2, base.getNumeroVezesRelacao("beta", "gama"));

		// A run without training replaces the stored base: alfa and beta are gone and gama's count
		// restarts at 2 instead of adding to 4.
		minerar(minerador, "gama, delta. gama, delta.", 2, false);
		assertEquals("[delta, gama]", minerador.getBaseConceitos().getStrTokens().toString());
		assertEquals(2, minerador.getBaseConceitos().getToken("gama").getOcorrencias());
	}
}
