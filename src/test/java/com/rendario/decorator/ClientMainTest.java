/*
 * Checks that ClientMain prints exactly two decorator chains, each being the component's own line
 * wrapped in the decorator's before and after lines.
 */
package com.rendario.decorator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.rendario.CapturedOutput;

public class ClientMainTest {
	
	@Test
	public void eachChainPrintsTheComponentInsideTheDecoratorsLines() throws Exception {
		// The component's line is captured from a live call rather than hard-coded, so the test
		// follows its text.
		String component = CapturedOutput.lines(() -> new ConcreteComponent().dosomething()).get(0);
		List<String> lines = CapturedOutput.lines(() -> ClientMain.main(new String[0]));
		List<String> chain = Arrays.asList("ConcreteDecorator: before", component, "ConcreteDecorator: after");
		assertEquals(chain, lines.subList(0, 3));
		assertEquals(chain, lines.subList(3, 6));
		assertEquals(6, lines.size());
	}
}
