/*
 * Tests the settings popup on its own: options picked by their text, the frequency field filled
 * through its private field, OK pressed, and then the static settings in Configuracoes checked. A
 * valid OK stores the minimum frequency and the mining level and reports STATUS_OK. Each invalid
 * value shows its own message, leaves the stored frequency unchanged and reports STATUS_CANCEL.
 * Both statics are set back to 0 at the end for the tests that run later.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import conf.Configuracoes;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class PopupConfiguracoesTest {

	@Test
	void okFixaFrequenciaManualENivelDeMineracaoERecusaValoresInvalidos() throws Exception {
		Dialogos.iniciar();
		PopupConfiguracoes popup = new PopupConfiguracoes();
		popup.setVisible(true);
		JTextField freqMinima = (JTextField) Dialogos.campo(popup, "txtFreqMinima");

		Dialogos.botao(popup.getContentPane(), "Selecionar frequência mínima manualmente.").doClick();
		Dialogos.botao(popup.getContentPane(), "Mineração Média").doClick();
		freqMinima.setText("3");
		Dialogos.botao(popup.getContentPane(), "OK").doClick();
		assertEquals(3, Configuracoes.MINERADOR_MIN_OCORRENCIAS);
		// "Mineração Média" maps to tipoMineracao 1; "Mineração Máxima" maps to 2.
		assertEquals(1, Configuracoes.tipoMineracao);
		assertEquals(PopupConfiguracoes.STATUS_OK, popup.getStatus());

		String[][] invalidos = { { "0", "APENAS VALORES MAIORES QUE 1 PARA FREQ. MIN.!" },
				{ "abc", "APENAS VALORES NUMERICOS PARA FREQ. MIN.!" }, { "", "FREQUENCIA MINIMA EM BRANCO.!" } };
		for (String[] invalido : invalidos) {
			popup.setVisible(true);
			freqMinima.setText(invalido[0]);
			Dialogos.botao(popup.getContentPane(), "OK").doClick();
			assertTrue(Dialogos.apareceu(invalido[1]));
			// The stored value stays at the 3 set by the valid OK above, whichever invalid text
			// was tried.
			assertEquals(3, Configuracoes.MINERADOR_MIN_OCORRENCIAS);
			assertEquals(PopupConfiguracoes.STATUS_CANCEL, popup.getStatus());
		}

		Dialogos.botao(popup.getContentPane(), "Mineração Máxima").doClick();
		Dialogos.botao(popup.getContentPane(), "Selecionar frequência mínima automaticamente.").doClick();
		Dialogos.botao(popup.getContentPane(), "OK").doClick();
		assertEquals(2, Configuracoes.tipoMineracao);
		popup.dispose();
		// These settings are static and shared across tests, so they are reset here by hand.
		Configuracoes.MINERADOR_MIN_OCORRENCIAS = 0;
		Configuracoes.tipoMineracao = 0;
	}
}
