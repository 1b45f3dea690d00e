/*
 * Holds the server base addresses and a few switches, filled by Gson from a JSON config. On input,
 * each annotated field accepts either its upper-case snake key or its camel-case alternate; on
 * output, Gson writes the value key. Because the no-arg constructor runs the field initializers,
 * any address missing from the JSON keeps its built-in default.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiModel {
	@SerializedName(value = "PHP_URL_OTHER", alternate = "phpUrlOther")
	private String php_url_other = "http://app-api.example/C/Api/Didiapp/";
	@SerializedName(value = "PHP_URL_BIZ", alternate = "phpUrlBiz")
	private String php_url_biz = "http://app-api.example/C/Api/";
	@SerializedName(value = "JAVA_SERVER_URL", alternate = "javaServerUrl")
	private String java_server_url = "http://java-api.example/uuhfWeb/";
	@SerializedName(value = "PHP_COOKIE", alternate = "phpCookie")
	private String php_cookie = "http://app-api.example/";
	/**
	 * Has no default. It stays null unless the JSON carries RECORDS or records, and the
	 * seven-argument constructor leaves it null as well.
	 */
	@SerializedName(value = "RECORDS", alternate = "records")
	private List<CityItemModel> records;
	/**
	 * Also has no default, so callers see null when the key is absent.
	 */
	@SerializedName(value = "ONEAPM_OPEN", alternate = "oneapmOpen")
	private String oneapmOpen;
	/**
	 * Unlike the fields above, only the key crmWeb is accepted, with no alternate; newbuild_web
	 * below likewise accepts only newBuildWeb.
	 */
	@SerializedName(value = "crmWeb")
	private String crm_web = "http://crm.example/crmWeb/";
	@SerializedName(value = "newBuildWeb")
	private String newbuild_web = "http://build.example/newBuildWeb/";

	public ApiModel() {
		super();
	}

	/**
	 * Sets every address and oneapmOpen from the arguments and replaces all defaults, so a null
	 * argument leaves that address null.
	 */
	public ApiModel(String php_url_other, String php_url_biz, String java_server_url,
					String php_cookie, String oneapmOpen,String crm_web,String newbuild_web) {
		super();
		this.php_url_other = php_url_other;
		this.php_url_biz = php_url_biz;
		this.java_server_url = java_server_url;
		this.php_cookie = php_cookie;
		this.oneapmOpen = oneapmOpen;
        this.crm_web = crm_web;
		this.newbuild_web = newbuild_web;
	}

	public String getPhp_url_other() {
		return php_url_other;
	}

	public void setPhp_url_other(String php_url_other) {
		this.php_url_other = php_url_other;
	}

	public String getPhp_url_biz() {
		return php_url_biz;
	}

	public void setPhp_url_biz(String php_url_biz) {
		this.php_url_biz = php_url_biz;
	}

	public String getJava_server_url() {
		return java_server_url;
	}

	public void setJava_server_url(String java_server_url) {
		this.java_server_url = java_server_url;
	}

	public String getPhp_cookie() {
		return php_cookie;
	}

	public void setPhp_cookie(String php_cookie) {
		this.php_cookie = php_cookie;
	}

	public List<CityItemModel> getRecords() {
		return records;
	}

	public void setRecords(List<CityItemModel> records) {
		this.records = records;
	}

	public String getOneapmOpen() {
		return oneapmOpen;
	}

	public void setOneapmOpen(String oneapmOpen) {
		this.oneapmOpen = oneapmOpen;
	}

	public String getCrm_web() {
		return crm_web;
	}

	public void setCrm_web(String crm_web) {
		this.crm_web = crm_web;
	}

	public String getNewbuild_web() {
		return newbuild_web;
	}

	public void setNewbuild_web(String newbuild_web) {
		this.newbuild_web = newbuild_web;
	}
}
