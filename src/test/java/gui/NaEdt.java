package gui;

import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Test helper: runs every test, and its @BeforeAll and @BeforeEach methods, on the Swing event
 * thread, where the program's own actions run; a modal dialog then waits in Swing's own event
 * loop, where Dialogos answers it. Registered for all tests in META-INF/services.
 */
public class NaEdt implements InvocationInterceptor {

	@Override
	public void interceptTestMethod(Invocation<Void> invocacao, ReflectiveInvocationContext<Method> contexto, ExtensionContext extensao) throws Throwable {
		naEdt(invocacao);
	}

	@Override
	public void interceptBeforeAllMethod(Invocation<Void> invocacao, ReflectiveInvocationContext<Method> contexto, ExtensionContext extensao) throws Throwable {
		naEdt(invocacao);
	}

	@Override
	public void interceptBeforeEachMethod(Invocation<Void> invocacao, ReflectiveInvocationContext<Method> contexto, ExtensionContext extensao) throws Throwable {
		naEdt(invocacao);
	}

	private static void naEdt(Invocation<Void> invocacao) throws Throwable {
		Throwable[] erro = new Throwable[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				invocacao.proceed();
			} catch (Throwable t) {
				erro[0] = t;
			}
		});
		if (erro[0] != null) {
			throw erro[0];
		}
	}
}
