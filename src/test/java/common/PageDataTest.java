/*
 * Checks PageData's paging arithmetic: the page size comes from Play's page.size property, or 20
 * when it is unset, and the start offset and page count follow from page, size and total.
 */
package common;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

import play.Play;

public class PageDataTest {

	@Before
	public void setUp() {
		// A fresh Properties object for each test keeps a page.size set in one test from leaking
		// into another.
		Play.configuration = new Properties();
	}

	@Test
	public void pageWindow() {
		PageData pg = new PageData(3);
		assertEquals(20, pg.getPageSize());
		// The start is (page - 1) * size, so (3 - 1) * 20 = 40, and with a size of 15, page 2
		// starts at 15.
		assertEquals(40, pg.getStart());
		pg = new PageData(-2, 10);
		assertEquals(1, pg.getPage());
		assertEquals(0, pg.getStart());
		Play.configuration.setProperty("page.size", "15");
		assertEquals(15, new PageData(2).getStart());
	}

	@Test(expected = NumberFormatException.class)
	public void nonNumericPageSizeThrows() {
		Play.configuration.setProperty("page.size", "x");
		new PageData(1);
	}

	@Test
	public void pageCountRoundsUp() {
		PageData pg = new PageData(1);
		pg.setTotal(41L);
		// At 20 rows per page, 41 rows round up to 3 pages, a String total of 40 parses to 2
		// pages, and a null total becomes 0.
		assertEquals(3, pg.getTotalPage());
		pg.setTotal((Object) "40");
		assertEquals(Long.valueOf(40), pg.getTotal());
		assertEquals(2, pg.getTotalPage());
		pg.setTotal((Object) null);
		assertEquals(Long.valueOf(0), pg.getTotal());
		assertEquals(0, pg.getTotalPage());
	}

	@Test
	public void resultPage() {
		List rows = Arrays.asList("a", "b");
		PageData pg = new PageData(rows, 0, 42L);
		assertSame(rows, pg.getData());
		assertEquals(1, pg.getPage());
		assertEquals(Long.valueOf(42), pg.getTotal());
		assertEquals(0, pg.getStart());
		assertEquals(0, pg.getTotalPage());
	}
}
