/*
 * Holds the base server address and two shared OkHttp clients, and wraps HTTP calls whose results
 * are delivered to Android Handlers as Messages. init builds the clients with timeouts and a
 * cookie jar that keeps cookies in the host's global map under "PREF_COOKIES"; until it runs, the
 * fields hold default clients. doPost encrypts a payload into a form field using the AES key and
 * iv from App, records the request on the ResultHandler, and routes it to exeute, or to exeute2
 * for ICE server retrieval. Their callbacks parse a Result, decrypt init or login data to store
 * the session id and current user, then post the HTTP code and result; local failures post code
 * 1000 with a null result. The class also provides bitmap upload and download helpers and a
 * double-click guard.
 */
package com.obtenix.qmsdk.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.renbenix.common.bean.UserInfo;
import com.renbenix.common.c2s.InitSessionResult;
import com.renbenix.common.c2s.LoginResult;
import com.renbenix.common.c2s.Result;
import com.renbenix.plugincommon.CommonDefine;
import com.renbenix.plugincommon.FileDeliver;
import com.renbenix.util.CipherUtil;
import com.renbenix.util.JsonUtils;
import com.obtenix.qmsdk.QMCoreApi;
import com.obtenix.qmsdk.common.util.App;
import com.obtenix.qmsdk.handler.InitSessionBaseHandler;
import com.obtenix.qmsdk.handler.ResultHandler;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/*
 *	数据传输类
 *	服务器地址配置、调用服务器接口、执行网络请求
 */
public class Utilities {
    public static final String COOKIE = "Cookie";
    public final static String JSESSION = "JSESSIONID=";
    public static final String FLAG_UPLOAD_BMP_FILE = "upload_bmp";
    public static final String FLAG_UPLOAD_ANY_FILE = "upload_any";

    /**
     * Timeouts in seconds for the main client built in init.
     */
    public static final int WRITE_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 60;
    public static final int CONNECT_TIMEOUT = 10;

    /**
     * Prefix for every relative url passed to doPost, initSession and uploadFile.
     */
    private static String ipAddress = "http://127.0.0.1:28057";//服务器地址
    
    private static Lock lock = new ReentrantLock();
    private static Lock filelock = new ReentrantLock();
	/**
	 * Timestamp of the last click accepted by isFastDoubleClick.
	 */
	private static long lastClickTime = 0;

    public static void setIPAddress( String ipAddress ) {
        Utilities.ipAddress = ipAddress;
    }

    public static String getIPAddress() {
        return ipAddress;
    }

    /**
     * Both clients share one cookie list. saveFromResponse replaces the whole stored list with the
     * cookies of the latest response for any host, and loadForRequest returns that list, or an
     * empty list when nothing is stored. A cookie received through either client is therefore sent
     * by both.
     */
    public static void init(String main_server,String main_ip ) {
    	Utilities.ipAddress = main_server;
    	CommonDefine.MASTERSERVER_IP = main_ip;
        mOkHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {

                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                    	SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("PREF_COOKIES", list);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                        List<Cookie> cookies = null;
                        Object o = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("PREF_COOKIES");
                        if (null != o)
                        {
                            cookies = (List<Cookie>) o;
                        }
                        if (cookies == null){
                            cookies = new ArrayList<Cookie>();
                        }
                        return cookies;
                    }
                }).build();
	    	// Short 5-second client, used only by exeute2.
	    	mOkHttpClient1= new OkHttpClient().newBuilder()
		        .connectTimeout(5, TimeUnit.SECONDS)
		        .readTimeout(5, TimeUnit.SECONDS)
		        .writeTimeout(5, TimeUnit.SECONDS)
		        .cookieJar(new CookieJar() {

                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                    	SdkInterfaceManager.getHostApplicationItf().getGlobalMap().put("PREF_COOKIES", list);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                        List<Cookie> cookies = null;
                        Object o = SdkInterfaceManager.getHostApplicationItf().getGlobalMap().get("PREF_COOKIES");
                        if (null != o)
                        {
                            cookies = (List<Cookie>) o;
                        }
                        if (cookies == null){
                            cookies = new ArrayList<Cookie>();
                        }
                        return cookies;
                    }
                }).build();
    }
    
    /**
     * Accepts a click only if at least 500 ms have passed since the last accepted one; rejected
     * clicks do not move the timestamp. For example, with calls at 1000, 1300 and 1600 ms, the
     * first is accepted, the second is rejected, and the third is accepted because it is 600 ms
     * after 1000.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    
    /**
     * The file name comes from the current second, so two saves within the same second write the
     * same file. The name is returned even if writing failed with an IOException.
     */
    public static String saveBitmapFile(Bitmap bitmap){
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		  String fileName=sdf.format(new Date());
		  File file=new File(Environment.getExternalStorageDirectory()+"/"+QMCoreApi.parentFileName+"/uploadtemp/"+fileName+".jpg");
		  if(!file.getParentFile().exists()){
			  file.getParentFile().mkdirs();
		  }
		  BufferedOutputStream bos;
		  try {
			bos = new BufferedOutputStream(new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			bos.flush();  
			bos.close();   
		  } catch (IOException e) {
			ThrowableExtension.printStackTrace(e);
		  }  
		  return fileName;
    }
    
    public static void uploadFile(Bitmap bitmap,final Handler handler,String fileurl) {
    	// Rebuilds the path saveBitmapFile used from the returned name; the multipart filename
    	// sent is that timestamp without ".jpg".
    	String fileName=saveBitmapFile(bitmap);
    	File file = new File(Environment.getExternalStorageDirectory()+"/"+QMCoreApi.parentFileName+"/uploadtemp/"+fileName+".jpg");
    	RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
    	MultipartBody mBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file",fileName, fileBody)//filename是文件的名字，第一个key是后台的接收文件的key
                .build();       	
    	final Request request = new Request.Builder()
			  		  .url(ipAddress + fileurl)
			  		  .post(mBody)
			  		  .build();		
    	mOkHttpClient.newCall(request).enqueue(new Callback() {
			// On failure the handler gets obj "" and the default what of 0.
			public void onFailure(Call call, IOException e) {
			        SdkInterfaceManager.getHostApplicationItf().addlog("uploadFile:"+(e==null? "null":e.getMessage()));
			        Message msg = new Message();
			        msg.obj = "";
			        
			        handler.sendMessage(msg);
			}
			// The body is parsed as a Result whatever the status; what carries the HTTP code.
			public void onResponse(Call call, Response response) throws IOException {
					 Message msg = new Message();
					 Result result= (Result) JsonUtils.jsonToBean(response.body().string(), Result.class);
					 msg.obj = result;
					 msg.what = response.code();

					 handler.sendMessage(msg);
					 
			}
        }); 

    }
	
	/**
	 * Fetches src over plain http from the current user's image server. On success the handler
	 * gets a FileDeliver pairing src with the decoded bitmap, so replies can be matched to
	 * requests; on failure or a non-2xx status it gets obj null.
	 */
	public static void getBitmapFromURL(final String src, final Handler handler, final BitmapFactory.Options opt) {
		 final Request request = new Request.Builder().get()
		  		  .url("http://"+SdkInterfaceManager.getHostApplicationItf().get_me().getImage_server_ip()+src)
		  		  .build();
		         mOkHttpClient.newCall(request).enqueue(new Callback() {
  			public void onFailure(Call call, IOException e) {
  					ThrowableExtension.printStackTrace(e);
				    Message msg = new Message();
				    msg.obj = null;
				    handler.sendMessage(msg);
  			}

  			public void onResponse(Call call, Response response) throws IOException {
  				if (response.isSuccessful()) {
  					  Bitmap bitmap = Bytes2Bimap(response.body().bytes());
  					  Message msg = new Message();
  					  FileDeliver file = new FileDeliver();
  					  file.setUrl(src);
  					  file.setFile(bitmap);
  					  msg.obj = file;
  					  handler.sendMessage(msg);
  				} else {	
  					  Message msg = new Message();
  					  msg.obj = null;
					  handler.sendMessage(msg);
  				}
  			}
          }); 
	
	}
	
    /**
     * Returns null for an empty array; decodeByteArray also returns null when the bytes are not a
     * decodable image.
     */
    public static Bitmap Bytes2Bimap(byte[] b) {
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }
    
    public static void initSession(String param,InitSessionBaseHandler initSessionBaseHandler){
    	try{
    	   RequestBody formBody = new FormBody.Builder().add("init_info", param).build();
    		//no add cookie 
    		SdkInterfaceManager.getHostApplicationItf().getGlobalMap().remove("PREF_COOKIES");
    		exeute(true, ipAddress+"/app/init",formBody,initSessionBaseHandler);
    	}catch(Exception e){
    		ThrowableExtension.printStackTrace(e);
    	}
    }
    
    /**
     * Default clients, without the configured timeouts or the cookie jar, until init replaces
     * them.
     */
    static OkHttpClient mOkHttpClient = new OkHttpClient();
    static OkHttpClient mOkHttpClient1 = new OkHttpClient();
    
    private static String errorMsg ="";

    /**
     * Sends a GET when formBody is null, otherwise a POST, and returns as soon as the call is
     * queued. The "exeute finish" log therefore appears before the response, and the callbacks run
     * on OkHttp's threads, reaching the caller only through Handler messages.
     */
    private static void exeute(final boolean isInitSession,String url,RequestBody formBody,final ResultHandler resultHandler){
		  try{
			  Request request = null;
		      if(formBody == null){
		    	  request = new Request.Builder().url(url).build();
		      }else{
		    	  request = new Request.Builder().url(url).post(formBody).build();
		      }
			  SdkInterfaceManager.getHostApplicationItf().addlog("enter exeute:"+url);
		      Call call = mOkHttpClient.newCall(request);
		      call.enqueue(new Callback() {
		          @Override
		          public void onFailure(Call call, IOException e) {
		              Log.e("sub", "mOkHttpClient Fail"+e.getMessage());
		              sendMessage(1000,null,resultHandler);
		          }
		          @Override
		          public void onResponse(Call call, Response response) throws IOException {
		              try {
		                  String str = response.body().string();
		                  Log.i("main", call.request().url().uri().toString());
		                  Result result = (Result)JsonUtils.jsonToBean(str, Result.class);
		                  // Init response: data, when non-empty, is AES-decrypted with App's key
		                  // and iv and parsed for the session id. Any exception here is caught
		                  // below and reported as code 1000.
		                  if(isInitSession){
		                	  String data = result.getData();
			                  if(!TextUtils.isEmpty(data)){
			                	  data = CipherUtil.getDataFromAES(data, App.getInst().getKey(),App.getInst().getIv());
			                  }
			                  InitSessionResult initSessionResult = (InitSessionResult)JsonUtils.jsonToBean(data, InitSessionResult.class);
			                  //保存sessionid
			                  App.getInst().setSessionid(initSessionResult.getSessionId());
		                  }else if(resultHandler != null && resultHandler.getUrl().equals("/app/login") && result.getRetCode() == 1){
		                	  //此时表明connect成功
		                	  //1：保存sessionid
		                	  //2：设置hostapplicationitf中的用户信息
		                	  try {
		                          // Reached only when the recorded url is exactly "/app/login" and
		                          // retCode is 1. The decrypted LoginResult supplies the session
		                          // id, and its first user becomes the host's current user.
		                          String data = result.getData();
		                          if(!TextUtils.isEmpty(data)){
		                        	  data = CipherUtil.getDataFromAES(data, App.getInst().getKey(),App.getInst().getIv());
		                          }
		                          LoginResult loginResult = (LoginResult)JsonUtils.jsonToBean(data, LoginResult.class);
		                          //1:
		                          App.getInst().setSessionid(loginResult.getSessionid());
		                          //2:
		                          SdkInterfaceManager.getHostApplicationItf().set_me((UserInfo) loginResult.getUser().get(0));
							 } catch (Exception e) {
								 // If decoding the login data fails, the time is recorded in
								 // retryLoginEndTime, and the result is still delivered below with
								 // the HTTP code.
								 ResultHandler.retryLoginEndTime = System.currentTimeMillis();
							 }
		                  }
		                  // what is the HTTP status, so a non-200 reply whose body parses still
		                  // reaches the handler with its status.
		                  sendMessage(response.code(),result,resultHandler);
				 } catch (Exception e) {
					ThrowableExtension.printStackTrace(e);
					// 1000 marks local failures, whether network errors or parse and decrypt
					// errors, and obj is null.
					sendMessage(1000,null,resultHandler);
				 }
		          }
		  });
		  }catch(Exception e){
			  ThrowableExtension.printStackTrace(e);
		  }
		  SdkInterfaceManager.getHostApplicationItf().addlog("exeute finish");
	}
    
    /**
     * A null handler silently drops the result.
     */
    private static void sendMessage(int code,Result result, Handler handler){
    	if(handler != null){
  			Message msg = new Message();
	        msg.obj = result;
	        msg.what = code;
	        handler.sendMessage(msg);
    	}
    }

    /**
     * Zero-length array used only as the monitor in doPost. It serializes building and queuing
     * requests, not waiting for their responses.
     */
    private final static int[] postLock = new int[0];

    /**
     * A body is built only when both key and obj are non-null; a String is sent as-is, and
     * anything else is converted to JSON first. The value is AES-encrypted into form field key. If
     * encryption throws, formBody stays null and the request goes out as a GET.
     */
    public static void doPost(String url,String key,Object obj, ResultHandler handler){
    	synchronized(postLock){
		  RequestBody formBody = null;
		  if(key != null && obj != null){
			  try{
				  String sObj = null;
				  //String类型，可以不需要转换
				  if(obj!=null && obj instanceof String){
					  sObj = (String) obj;
				  }else{
					  sObj = JsonUtils.objectToJson(obj);
				  } 
				  Log.i("QMSDK", "url:"+url+" key:"+key);
			      formBody = new FormBody.Builder().add(key, CipherUtil.makeAESBlock(sObj, App.getInst().getKey(),App.getInst().getIv())).build();
			  }catch(Exception e){
				  ThrowableExtension.printStackTrace(e);
			  }
		  }
		  // The relative url stored here is what the callbacks compare with "/app/login".
		  if(handler != null){
			  handler.setKey(key);
			  handler.setUrl(url);
			  handler.setObj(obj);
			  handler.setVisitTime(System.currentTimeMillis());
		  }
		  
		  if(url!=null && url.contains("http://upush.example")){
			  exeute(false,url,formBody,handler);
		  }else if(url!=null && url.contains("retrieveiceserver")){
			  exeute2(false,ipAddress+url,formBody,handler);
		  }else{
			  exeute(false,ipAddress+url,formBody,handler);
		  }
    	}
    }
    
    /**
     * Same flow and result handling as exeute, including the init and login branches, but the call
     * uses the short-timeout client.
     */
    private static void exeute2(final boolean isInitSession,String url,RequestBody formBody,final ResultHandler resultHandler){
		  try{
			  Request request = null;
		      if(formBody == null){
		    	  request = new Request.Builder().url(url).build();
		      }else{
		    	  request = new Request.Builder().url(url).post(formBody).build();
		      }
			  SdkInterfaceManager.getHostApplicationItf().addlog("enter exeute:"+url);
		      Call call = mOkHttpClient1.newCall(request);
		      call.enqueue(new Callback() {
		          @Override
		          public void onFailure(Call call, IOException e) {
		              Log.e("sub", "mOkHttpClient Fail"+e.getMessage());
		              sendMessage(1000,null,resultHandler);
		          }
		          @Override
		          public void onResponse(Call call, Response response) throws IOException {
		              try {
		                  String str = response.body().string();
		                  Log.i("main", call.request().url().uri().toString());
		                  Result result = (Result)JsonUtils.jsonToBean(str, Result.class);
		                  if(isInitSession){
		                	  String data = result.getData();
			                  if(!TextUtils.isEmpty(data)){
			                	  data = CipherUtil.getDataFromAES(data, App.getInst().getKey(),App.getInst().getIv());
			                  }
			                  InitSessionResult initSessionResult = (InitSessionResult)JsonUtils.jsonToBean(data, InitSessionResult.class);
			                  //保存sessionid
			                  App.getInst().setSessionid(initSessionResult.getSessionId());
		                  }else if(resultHandler != null && resultHandler.getUrl().equals("/app/login") && result.getRetCode() == 1){
		                	  //此时表明connect成功
		                	  //1：保存sessionid
		                	  //2：设置hostapplicationitf中的用户信息
		                	  try {
		                          String data = result.getData();
		                          if(!TextUtils.isEmpty(data)){
		                        	  data = CipherUtil.getDataFromAES(data, App.getInst().getKey(),App.getInst().getIv());
		                          }
		                          LoginResult loginResult = (LoginResult)JsonUtils.jsonToBean(data, LoginResult.class);
		                          //1:
		                          App.getInst().setSessionid(loginResult.getSessionid());
		                          //2:
		                          SdkInterfaceManager.getHostApplicationItf().set_me((UserInfo) loginResult.getUser().get(0));
							 } catch (Exception e) {
								 ResultHandler.retryLoginEndTime = System.currentTimeMillis();
							 }
		                  }
		                  sendMessage(response.code(),result,resultHandler);
				 } catch (Exception e) {
					ThrowableExtension.printStackTrace(e);
					sendMessage(1000,null,resultHandler);
				 }
		          }
		  });
		  }catch(Exception e){
			  ThrowableExtension.printStackTrace(e);
		  }
		  SdkInterfaceManager.getHostApplicationItf().addlog("exeute finish");
	}

}
