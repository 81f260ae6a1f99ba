/*
 * Sends WeChat messages over HTTP with Apache HttpClient and obtains the access token they need,
 * caching it through J2Cache. sendMessage serializes the Wechat object to JSON, appends a
 * URL-encoded access_token query parameter and posts the JSON body. When no token is passed, it
 * calls getToken with empty arguments, and getToken then reads the URL, corp id and secret from
 * application properties. getToken returns a token cached under a fixed key in the ibps.context
 * region before making any request, and it stores each token it fetches there. Both methods log
 * failures instead of throwing, and each call creates and closes its own client.
 */
package com.lc.ibps.common.wechat.utils;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.utils.J2CacheUtil;
import com.lc.ibps.common.wechat.model.Wechat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.oschina.j2cache.CacheChannel;
import net.oschina.j2cache.CacheObject;
import net.sf.json.JSONObject;

import org.apache.http.Consts;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 
 * 微信工具类
 * <pre> 
 * 描述：微信工具类
 * </pre>
 */
public class WechatUtil {
	private static final Logger logger = LoggerFactory.getLogger(WechatUtil.class);

	
	/**
	 * 向用户发送微信消息
	 * @param wechat
	 * @param sendMessageUrl
	 * @param token
	 */
	public static void sendMessage(Wechat wechat,String sendMessageUrl,String token){
		if(wechat==null){
			return ;
		}
		// An empty URL falls back to the wechat.sendMessage property.
		sendMessageUrl=StringUtils.isEmpty(sendMessageUrl)?AppUtil.getProperty("wechat.sendMessage"):sendMessageUrl;
		JSONObject jsonObject = JSONObject.fromObject(wechat);
		CloseableHttpClient httpclient = null;
		CloseableHttpResponse httpresponse = null;
		try {
			// Requires the text part to have content. The BaseException thrown here is caught
			// below and only logged, so nothing is sent.
			if(StringUtil.isEmpty(wechat.getText().getContent())){
				throw new BaseException("微信文本内容为空！");
			}
			httpclient = HttpClients.createDefault();
				
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("access_token", StringUtils.isEmpty(token)? getToken("", "", ""):token));
            // The parameter list is encoded into a query string such as access_token=abc and
            // appended after a question mark.
            HttpPost httpPost = new HttpPost(sendMessageUrl + "?" + EntityUtils.toString(new UrlEncodedFormEntity(params, Consts.UTF_8)));
            StringEntity stringentity = new StringEntity(jsonObject.toString(),ContentType.create("text/json", "UTF-8"));
            httpPost.setEntity(stringentity);
            // The response body is never read or checked, so only errors thrown during the request
            // reach the catch block.
            httpresponse = httpclient.execute(httpPost);
		    
		} catch (Exception e) {
			logger.error("send wechat message failed:", e);
		} finally{
			try {
				if(httpclient!=null){httpclient.close();}
				if(httpresponse!=null){httpresponse.close();}
			} catch (IOException e) {
				
			}
		}
		
	}
	
	/**
	 * 向微信请求并获取ACCESS_TOKEN
	 * @param getTokenUrl
	 * @param corpid
	 * @param corpsecret
	 * @return
	 */
	public static String getToken(String getTokenUrl,String corpid,String corpsecret) {
		CacheChannel cache = J2CacheUtil.getChannel();
		String cacheKey = "current.user:wechat_access_token";
		
		// The cache key is fixed, so one token is shared by every caller whatever corp id they
		// pass.
		CacheObject cacheObject = cache.get("ibps.context", cacheKey);
		String cacheAccessToken = (String)cacheObject.getValue();
		if(!StringUtils.isEmpty(cacheAccessToken)){
			return cacheAccessToken;
		}
		
		// Each empty argument is replaced by its property: wechat.getToken, wechat.corpid or
		// wechat.corpsecret.
		getTokenUrl=StringUtils.isEmpty(getTokenUrl)?AppUtil.getProperty("wechat.getToken"):getTokenUrl;
		corpid=StringUtils.isEmpty(corpid)?AppUtil.getProperty("wechat.corpid"):corpid;
		corpsecret=StringUtils.isEmpty(corpsecret)?AppUtil.getProperty("wechat.corpsecret"):corpsecret;
		 String response=null;
		 CloseableHttpClient httpclient = null;
		 CloseableHttpResponse httpresponse = null;
		 try {
			 httpclient = HttpClients.createDefault();
				
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("corpid", corpid));
				params.add(new BasicNameValuePair("corpsecret", corpsecret));
				 HttpGet httpget  = new HttpGet(getTokenUrl+"?"+EntityUtils.toString(new UrlEncodedFormEntity(params, Consts.UTF_8)));
				 httpresponse = httpclient.execute(httpget);
				 response = EntityUtils.toString(httpresponse.getEntity());
				 // The response text is parsed into a map and wrapped as a JSONObject so that the
				 // access_token field can be read.
				 JSONObject json = JSONObject.fromObject(JacksonUtil.toMap(response));
				 String access_token=(String)json.get("access_token");
				 // The fetched token is cached before being returned, so later calls skip the HTTP
				 // request.
				 cache.set("ibps.context", cacheKey, access_token);
				 return access_token;
			} catch (Exception e) {
				logger.error("get wechat access_token failed:",e);
				// Any failure returns an empty string, and sendMessage then uses that empty string
				// as the token.
				return "";
			}  finally{
				try {
					if(httpclient!=null){httpclient.close();}
					if(httpresponse!=null){httpresponse.close();}
				} catch (IOException e) {
					
				}
			}
	    
		
	}
	
}
