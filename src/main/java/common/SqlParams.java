/*
 * Collects named SQL parameters in a map and drops null values on every insert path. Chained
 * helpers wrap values in % signs for LIKE matching. putAll also skips empty strings and reads keys
 * that start with Q_ as a field name plus an optional match suffix. page stores the PageData under
 * the key pg.
 */
package common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import play.Logger;

public class SqlParams extends HashMap<String, Object> {
	
	public static SqlParams instance(){
		return new SqlParams();
	}
	
	@Override
	public SqlParams put(String key, Object value) {
		return push(key, value);
	}

	@Override
	public void putAll(Map<? extends String, ?> m) {
		if (m == null || m.isEmpty()) {
			return;
		}
		Iterator<? extends String> it = m.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			Object val = m.get(key);
			if (val == null || (val instanceof String && StringUtils.isEmpty((String) val))) {
				continue;
			}
			// 以Q_开头的，都特殊处理。。。
			if (key.startsWith("Q_")) {
				// Q_name becomes name. Q_name_LK becomes %v%, RLK becomes v%, and LLK becomes %v.
				// Any other suffix, or a key with more underscores, drops the entry.
				String[] splits = key.split("_");
				if (splits.length == 2) {
					push(splits[1], val);
				}
				else if (splits.length == 3) {
					if ("LK".equalsIgnoreCase(splits[2])) {
						pushWithLike(splits[1], val);
					}
					else if ("RLK".equalsIgnoreCase(splits[2])) {
						pushWithRLike(splits[1], val);
					}
					else if ("LLK".equalsIgnoreCase(splits[2])) {
						pushWithLLike(splits[1], val);
					}
				}
			}
			else {
				push(key, val);
			}
		}
	}

	public SqlParams push(String key, Object value) {
		if (value != null) {
			super.put(key, value);
		}
		return this;
	}

	public SqlParams page(PageData pg) {
		if (pg != null) {
			super.put("pg", pg);
		}
		return this;
	}

	public SqlParams pushWithLike(String key, Object value) {
		push(key, "%" + value + "%");
		return this;
	}

	public SqlParams pushWithRLike(String key, Object value) {
		push(key, value + "%");
		return this;
	}

	public SqlParams pushWithLLike(String key, Object value) {
		push(key, "%" + value);
		return this;
	}

	/**
	 * 按键、值成对传入参数
	 */
	public SqlParams push(Object... objects) {
		// Arguments alternate key then value, so a null array or an odd count throws. Keys come
		// from toString, and push skips null values.
		if (objects == null || objects.length % 2 != 0) {
			Logger.error(new IllegalArgumentException(), "SqlParams.push参数个数错误。");
			throw new RuntimeException("SqlParams.push参数个数错误。");
		}
		for (int i = 0; i < objects.length; i++) {
			String key = objects[i].toString();
			Object value = objects[++i];
			push(key, value);
		}
		return this;
	}
}
