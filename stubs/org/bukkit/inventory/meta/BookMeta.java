// Stand-in for Bukkit's BookMeta: a title and pages, counted from 1
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookMeta
{
	private String title;
	private final List<String> pages = new ArrayList<>();
	public String getTitle()
	{
		return title;
	}
	/**
	 * Takes any title; Bukkit's setTitle returns whether it was accepted.
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}
	public List<String> getPages()
	{
		return pages;
	}
	public void setPages(String... pages)
	{
		this.pages.clear();
		this.pages.addAll(Arrays.asList(pages));
	}
	public int getPageCount()
	{
		return pages.size();
	}
	public String getPage(int page)
	{
		return pages.get(page - 1);
	}
}
