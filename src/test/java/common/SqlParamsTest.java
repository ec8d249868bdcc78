/*
 * Checks that SqlParams, a map of query parameters, filters request entries, chains pushes and
 * holds a page.
 */
package common;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.junit.Test;

import play.Play;

public class SqlParamsTest {

	@Test
	public void requestFilters() {
		Map<String, Object> request = new HashMap<String, Object>();
		// The expected map shows that the Q_ prefix is stripped and null or empty values are
		// dropped. _LK wraps a value in %, _RLK in any case appends %, and _LLK prepends %. The
		// _GT suffix and a two-part name are dropped, and keys without Q_ stay as they are.
		request.put("Q_none", null);
		request.put("Q_empty", "");
		request.put("Q_id", 7);
		request.put("Q_name_LK", "li");
		request.put("Q_city_rlk", "Bei");
		request.put("Q_mail_LLK", ".cn");
		request.put("Q_age_GT", 3);
		request.put("Q_a_b_LK", "x");
		request.put("order", "name");
		SqlParams params = SqlParams.instance();
		params.putAll(request);
		Map<String, Object> expected = new HashMap<String, Object>();
		expected.put("id", 7);
		expected.put("name", "%li%");
		expected.put("city", "Bei%");
		expected.put("mail", "%.cn");
		expected.put("order", "name");
		assertEquals(expected, params);
	}

	@Test
	public void buildingParameters() {
		SqlParams params = SqlParams.instance();
		assertSame(params, params.put("a", 1).push("b", null).push("c", 2, "d", "x"));
		params.pushWithLike("e", "v").pushWithRLike("f", "v").pushWithLLike("g", "v");
		// The TreeMap sorts the keys so the string doesn't depend on HashMap order, and b, pushed
		// with null, is absent.
		assertEquals("{a=1, c=2, d=x, e=%v%, f=v%, g=%v}", new TreeMap<String, Object>(params).toString());
	}

	@Test
	public void pairsMustComeInPairs() {
		// An odd argument count and a null array both throw the same message.
		for (Object[] args : new Object[][] { { "a", 1, "b" }, null }) {
			try {
				SqlParams.instance().push(args);
				fail();
			}
			catch (RuntimeException e) {
				assertEquals("SqlParams.push参数个数错误。", e.getMessage());
			}
		}
	}

	@Test
	public void pagingInParameters() {
		Play.configuration = new Properties();
		PageData pg = new PageData(2);
		// page(pg) stores the page under the key pg, and page(null) adds nothing.
		SqlParams params = SqlParams.instance().page(pg).page(null);
		assertSame(pg, params.get("pg"));
		assertEquals(1, params.size());
	}
}
