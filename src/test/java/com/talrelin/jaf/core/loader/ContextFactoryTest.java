/*
 * Checks that ContextFactory serves the shipped context, whose front.defaultObjects bean has a
 * bank business type, and returns the same instance on each call.
 */
package com.talrelin.jaf.core.loader;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.talrelin.front.beans.DefaultObjects;

public class ContextFactoryTest {

	@Test
	public void servesTheShippedContext() {
		DefaultObjects dos = (DefaultObjects) ContextFactory.getApplicationContext().getBean("front.defaultObjects");
		assertTrue(dos.getBusiType().isBank());
		assertSame(ContextFactory.getApplicationContext(), ContextFactory.getApplicationContext());
	}
}
