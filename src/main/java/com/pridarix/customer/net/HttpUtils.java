/*
 * Static helpers that each perform one blocking HTTP exchange with HttpURLConnection and return
 * the outcome as a String, which is why BaseHttpRequest calls them from pool threads. The three
 * POST methods differ only in how the body is built; each sends it, then doPostResponse checks for
 * status 200 and read collects the body. openGetURL does the same for GET through doGetResponce,
 * and uploadFile has sendFormdata write a multipart body before doResponse reads the reply.
 * Failures are mostly turned into a serialized ResponseBean whose code is -200 or 408, so callers
 * can parse one shape, though some paths return an empty string instead.
 */
package com.pridarix.customer.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.JsonUtil;
import com.pridarix.customer.util.LogUtil;
import com.pridarix.customer.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.Map;

public class HttpUtils {

	/**
	 * Posts taxiParameters, encoded by Utils.encodeParameters and trimmed, as the request body
	 * with 8-second connect and read timeouts.
	 */
	public static String openPostUrl(String url, HttpParameters taxiParameters) {
		HttpURLConnection conn = null;
		String json = "";
		try {
			String params = Utils.encodeParameters(taxiParameters).trim();
			if (!TextUtils.isEmpty(params)) {
				url += "" ;
				// The json= prefix is added only when there is something to send: an encoding X
				// goes out as json=X, while an empty encoding leaves the body empty.
				params = "json=" + params;
			}
			LogUtil.i("请求url:" + url);
			LogUtil.i("请求params:" + params);
			conn = (HttpURLConnection) new java.net.URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Charset", "UTF-8");
			// setDoOutput(true) marks the request as carrying a body, which the getOutputStream
			// call below relies on.
			conn.setDoOutput(true);
			conn.setConnectTimeout(8000);
			conn.setReadTimeout(8000);
			conn.setUseCaches(false);
			// The body is encoded as UTF-8; the exchange completes when doPostResponse asks for
			// the status code.
			conn.getOutputStream().write(params.getBytes("utf-8"));
			json = doPostResponse(conn, url);
		} catch (IOException e) {
			// Only an IOException whose message equals this exact connect-timeout text becomes
			// code 408; any other non-null message becomes -200, and a null message leaves json
			// empty.
			if (e.getMessage() != null) {
				if (e.getMessage().equals("failed to connect to /192.168.16.221 (port 8080) after 8000ms")) {
					ResponseBean bean = new ResponseBean();
					bean.setCode("408");
					json = JsonUtil.jsonFromObject(bean);
				} else {
					ResponseBean bean = new ResponseBean();
					bean.setCode("-200");
					json = JsonUtil.jsonFromObject(bean);
				}
			}
			e.printStackTrace();
		} finally {
			if (conn != null) {
				// Running in finally, the disconnect releases the connection on success and
				// failure alike.
				conn.disconnect();
			}
		}
		return json;
	}

	/**
	 * Same exchange as openPostUrl, but the full encoding is made only to test whether there is
	 * anything to send; the body carries just the value stored under the key json.
	 */
	public static String openPostUrl2(String url, HttpParameters taxiParameters) {
		HttpURLConnection conn = null;
		String json = "";
		try {
			String params = Utils.encodeParameters(taxiParameters).trim();
			if (!TextUtils.isEmpty(params)) {
				url += "" ;
				// A value v stored under json goes out as json=v, with no further encoding applied
				// here.
				params = "json=" + taxiParameters.getValue("json");
			}
			LogUtil.i("请求url:" + url);
			LogUtil.i("请求params:" + params);
			conn = (HttpURLConnection) new java.net.URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setDoOutput(true);
			conn.setConnectTimeout(8000);
			conn.setReadTimeout(8000);
			conn.setUseCaches(false);
			conn.getOutputStream().write(params.getBytes("utf-8"));
			json = doPostResponse(conn, url);
		} catch (IOException e) {
			if (e.getMessage() != null) {
				if (e.getMessage().equals("failed to connect to /192.168.16.221 (port 8080) after 8000ms")) {
					ResponseBean bean = new ResponseBean();
					bean.setCode("408");
					json = JsonUtil.jsonFromObject(bean);
				} else {
					ResponseBean bean = new ResponseBean();
					bean.setCode("-200");
					json = JsonUtil.jsonFromObject(bean);
				}
			}
			e.printStackTrace();
		} finally {

			if (conn != null) {
				conn.disconnect();
			}
		}

		return json;

	}

	/**
	 * Posts stringParams verbatim as the UTF-8 body, with the same timeouts and error mapping as
	 * openPostUrl.
	 */
	public static String openPostUrl4(String url, String stringParams,HttpParameters taxiParameters) {
		HttpURLConnection conn = null;
		String json = "";
		try {
			// stringParams must not be null: getBytes below would throw a NullPointerException,
			// which the IOException handler does not catch, so it reaches the caller.
			String params = stringParams;
			LogUtil.i("请求url:" + url);
			LogUtil.i("请求params:" + params);
			conn = (HttpURLConnection) new java.net.URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setDoOutput(true);
			conn.setConnectTimeout(8000);
			conn.setReadTimeout(8000);
			conn.setUseCaches(false);
			conn.getOutputStream().write(params.getBytes("utf-8"));
			json = doPostResponse(conn, url);
		} catch (IOException e) {
			if (e.getMessage() != null) {
				if (e.getMessage().equals("failed to connect to /192.168.16.221 (port 8080) after 8000ms")) {
					ResponseBean bean = new ResponseBean();
					bean.setCode("408");
					json = JsonUtil.jsonFromObject(bean);
				} else {
					ResponseBean bean = new ResponseBean();
					bean.setCode("-200");
					json = JsonUtil.jsonFromObject(bean);
				}
			}
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return json;
	}

	/**
	 * 上传图片
	 * 
	 * @param url
	 * @param parameters
	 * @param files
	 * @return
	 */
	public static String uploadFile(String url, Bundle parameters, Map<String, File> files) {
		HttpURLConnection urlConn = null;
		String responseContent = "";
		try {
			LogUtil.d("上传url: " + url);
			// sendFormdata has already written the whole body when it returns; only the response
			// is left to read.
			urlConn = sendFormdata(url, parameters, files);
			urlConn.setConnectTimeout(15000);// 设置连接超时为15秒
			urlConn.setReadTimeout(60000);// 设置读取超时为60秒
			// doResponse returns the body for status 200 and a -200 error JSON otherwise; the
			// result is then trimmed of surrounding whitespace.
			responseContent = doResponse(urlConn);
			LogUtil.d("uploadFile responseContent: " + responseContent);
			responseContent = responseContent.trim();
		} catch (Exception e) {
			e.printStackTrace();
			ResponseBean bean = new ResponseBean();
			bean.setCode("-200");
			responseContent = JsonUtil.jsonFromObject(bean);
		} finally {
			if (urlConn != null) {
				urlConn.disconnect();
			}
		}
		return responseContent;
	}

	/**
	 * 连接HTTP服务器并传送需要上传的文件和相关参数
	 * 
	 * @param reqUrl
	 * @param parameters
	 * @param files
	 * @return
	 * @throws Exception
	 */
	private static HttpURLConnection sendFormdata(String reqUrl, Bundle parameters, Map<String, File> files) throws Exception {
		// Opens the connection and writes a complete multipart/form-data body: one text part per
		// Bundle entry, then one part per file, then the closing delimiter. It returns with the
		// request sent and the response unread.
		HttpURLConnection urlConn = (HttpURLConnection) new java.net.URL(reqUrl).openConnection();
		urlConn.setRequestMethod("POST");
		urlConn.setConnectTimeout(80000);
		urlConn.setReadTimeout(80000);
		urlConn.setRequestProperty("connection", "keep-alive");
		urlConn.setRequestProperty("Charset", "UTF-8");
		// 设置边界
		String BOUNDARY = "-----------------------------114975832116442893661388290519";
		urlConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
		urlConn.setRequestProperty("Accept", "*/*");
		// Each part starts with --BOUNDARY on its own line; the body ends with that same line
		// followed by --.
		String endline = "--" + BOUNDARY;// 数据分隔线
		// 上传普通字符串参数
		StringBuffer params = new StringBuffer();
		// Example: an Integer 30 under age yields --BOUNDARY, CRLF, Content-Disposition:
		// form-data; name="age", a blank line, then 30 and CRLF. A value of any type not tested
		// below still gets a part header but an empty value; a null Bundle sends no text parts.
		if (parameters != null) {
			Iterator<String> iter = parameters.keySet().iterator();
			while (iter.hasNext()) {
				String name = (String) iter.next();
				params.append(endline);
				params.append("\r\n");
				params.append("Content-Disposition: form-data; name=\"").append(name).append("\"\r\n\r\n");
				if (parameters.get(name) instanceof String) {
					String value = parameters.getString(name);
					params.append(value);
				} else if (parameters.get(name) instanceof Double) {
					double value = parameters.getDouble(name);
					params.append(value);
				} else if (parameters.get(name) instanceof Integer) {
					int value = parameters.getInt(name);
					params.append(value);
				} else if (parameters.get(name) instanceof Long) {
					long value = parameters.getLong(name);
					params.append(value);
				} else if (parameters.get(name) instanceof Float) {
					float value = parameters.getFloat(name);
					params.append(value);
				}
				params.append("\r\n");
			}
		}
		LogUtil.i("上传文件参数 " + params);
		// getBytes() uses the platform default charset, which is UTF-8 on Android, to turn the
		// text fields into bytes.
		byte[] ps = params.toString().getBytes();
		OutputStream os = urlConn.getOutputStream();
		os.write(ps);
		// 读取文件
		if (files != null) {
			Iterator<String> iter = files.keySet().iterator();
			while (iter.hasNext()) {
				String fileKey = (String) iter.next();
				File file = files.get(fileKey);
				LogUtil.i("上传文件的名\ufffd?   " + fileKey);
				StringBuffer sb = new StringBuffer();
				sb.append(endline);
				sb.append("\r\n");
				// The filename sent is the file's absolute path, and every file part declares the
				// same Content-Type whatever the file holds.
				sb.append("Content-Disposition: form-data; name=\"").append(fileKey).append("\"; filename=\"").append(file.getAbsolutePath()).append("\"\r\n");
				sb.append("Content-Type: application/x-www-form-urlencoded\r\n\r\n");
				byte[] fileDiv = sb.toString().getBytes();
				os.write(fileDiv);
				// Each file is read fully into memory before it is written. A CRLF follows a
				// file's bytes before the next part's delimiter; the last file is ended by the
				// CRLF that starts the closing boundary.
				os.write(Utils.fileToByteArray(file));
				if (iter.hasNext()) {
					os.write("\r\n".getBytes());
				}
			}
		}
		byte[] endData = ("\r\n" + endline + "--" + "\r\n").getBytes();
		os.write(endData);
		// Closing the stream finishes the request body so the caller can ask for the response.
		os.flush();
		os.close();
		return urlConn;
	}

	/**
	 * 解析Post返回数据
	 * 
	 * @param conn
	 * @return
	 * @throws IOException
	 */
	private static String doResponse(HttpURLConnection conn) throws IOException {
		String res = "";
		// Only status 200 counts as success; any other code gives the -200 error JSON without
		// reading the error body.
		if (conn.getResponseCode() == 200) {
			res = read(conn.getInputStream());
		} else {
			ResponseBean bean = new ResponseBean();
			bean.setCode("-200");
			res = JsonUtil.jsonFromObject(bean);
		}
		return res;
	}

	/**
	 * Http Get 请求
	 * 
	 * @param reqURl
	 * @return
	 */
	public static String openGetURL(String reqURl) {
		// GET with a 15-second connect and a 50-second read timeout; IOExceptions are mapped as in
		// openPostUrl, but doGetResponce returns an empty string for a non-200 status.
		HttpURLConnection conn = null;
		String res = "";
		try {
			conn = (HttpURLConnection) new java.net.URL(reqURl).openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(50000);
			res = doGetResponce(conn);
		} catch (IOException e) {

			if (e.getMessage() != null) {
				if (e.getMessage().equals("failed to connect to /192.168.16.221 (port 8080) after 8000ms")) {
					ResponseBean bean = new ResponseBean();
					bean.setCode("408");
					res = JsonUtil.jsonFromObject(bean);
				} else {
					ResponseBean bean = new ResponseBean();
					bean.setCode("-200");
					res = JsonUtil.jsonFromObject(bean);
				}
			}
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}

		}
		return res;
	}

	/**
	 * 解析Post返回数据
	 * 
	 * @param conn
	 * @return
	 * @throws IOException
	 */
	private static String doPostResponse(HttpURLConnection conn, String url) throws IOException {
		String json = "";
		if (conn.getResponseCode() == 200) {
			json = read(conn.getInputStream());
		} else {
			ResponseBean bean = new ResponseBean();
			bean.setCode("-200");
			json = JsonUtil.jsonFromObject(bean);
		}
		return json;
	}

	/**
	 * 解析Get返回数据
	 * 
	 * @param conn
	 * @return
	 * @throws IOException
	 */
	private static String doGetResponce(HttpURLConnection conn) throws IOException {
		// A non-200 status gives an empty string, not an error JSON, so GET callers must handle
		// both shapes.
		if (conn.getResponseCode() == 200) {
			return read(conn.getInputStream());
		} else {
			return "";
		}
	}

	/**
	 * readLine strips line terminators, so lines are joined with no separator: a body of {, "a":1
	 * and } on three lines comes back as {"a":1}. Bytes are decoded with the default charset
	 * through a 1000-char buffer.
	 */
	private static String read(InputStream in) throws IOException {

		StringBuilder sb = new StringBuilder();
		BufferedReader r = new BufferedReader(new InputStreamReader(in), 1000);
		for (String line = r.readLine(); line != null; line = r.readLine()) {
			sb.append(line);
		}
		in.close();
		return sb.toString();
	}

}
