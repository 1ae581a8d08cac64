package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import conf.Configuracoes;

import org.junit.jupiter.api.Test;

import sistema.Gerenciador;

/** Needs the web-service stand-in (stubs/ServicosWeb.java) at the address of SERVIDOR.BUSCA. */
class NumberHitsConceptTest {

	@Test
	void contaAsOcorrenciasNosTextosDoServicoDeBusca() {
		Dialogos.iniciar();
		new Gerenciador();
		assertEquals(2, NumberHitsConcept.getResultsCount("students"));
		assertEquals(3, NumberHitsConcept.getResultsCount("concept map"));
		assertEquals(0, NumberHitsConcept.getResultsCount("inexistente"));

		String endereco = Configuracoes.SERVIDOR_BUSCA;
		Configuracoes.SERVIDOR_BUSCA = "http://localhost:1/search?q=";
		assertEquals(0, NumberHitsConcept.getResultsCount("students"));
		Configuracoes.SERVIDOR_BUSCA = endereco;
	}
}
