/*
 * Sets a page size in Play's configuration, builds page 3 of 95 rows, then turns a request-style
 * map, extra pairs and that page into SQL parameters and prints both.
 */
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import common.PageData;
import common.SqlParams;
import play.Play;

public class Example {
	public static void main(String[] args) {
		// The host's part: Play fills its configuration from conf/application.conf.
		Play.configuration = new Properties();
		// PageData reads page.size when it is constructed, so this must be set first.
		Play.configuration.setProperty("page.size", "10");

		PageData pg = new PageData(3);
		pg.setTotal(95L);
		System.out.println("page " + pg.getPage() + ", start " + pg.getStart() + ", size " + pg.getPageSize()
				+ ", " + pg.getTotalPage() + " pages");

		Map<String, String> request = new HashMap<String, String>();
		request.put("Q_name_LK", "张");
		request.put("Q_city", "北京");
		request.put("Q_phone", "");
		SqlParams params = SqlParams.instance();
		params.putAll(request);
		params.push("status", 1, "type", "user").page(pg);
		System.out.println(params);
	}
}
