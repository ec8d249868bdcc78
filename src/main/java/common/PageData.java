/*
 * Holds one page of query results: the page number, the page size (setting page.size, default 20,
 * unless passed in), the total count, and the page count and start offset worked out from these;
 * setTotal fills total and totalPage together.
 */
package common;

import java.util.List;

import play.Play;

/**
 * 分页数据
 * 
 */
public class PageData {
	private List data;
	private int page;
	private Long total;
	private int totalPage;
	private int pageSize = Integer.parseInt(Play.configuration.getProperty("page.size", "20"));
	private int start;

	public PageData(int page) {
		setPage(page);
		// Offset of the page's first record; for example, page 3 with size 20 gives 40.
		this.start = (this.page - 1) * pageSize;
	}

	public PageData(int page, int pageSize) {
		setPage(page);
		this.pageSize = pageSize;
		this.start = (this.page - 1) * pageSize;
	}

	public PageData(List data, int page, Long total) {
		this.data = data;
		setPage(page);
		this.total = total;
	}

	public List getData() {
		return data;
	}

	public void setData(List data) {
		this.data = data;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		// A page number of 0 or below becomes 1.
		this.page = page < 1 ? 1 : page;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Object total) {
		if (total == null) {
			total = "0";
		}
		setTotal(Long.valueOf(total.toString()));
	}

	public void setTotal(Long total) {
		// Rounds up; for example, 45 records at size 20 give 3 pages.
		this.totalPage = (int) Math.ceil(total / (double) pageSize);
		this.total = total;
	}

	public int getTotalPage() {
		return totalPage;
	}

	/**
	 * 根据页码计算出的开始记录序号
	 */
	public int getStart() {
		return start;
	}

	public int getPageSize() {
		return pageSize;
	}
}
