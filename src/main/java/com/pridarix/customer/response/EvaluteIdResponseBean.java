/*
 * Public-field holder for a code, a message and an EvaluteItemIDData list; it is not a
 * ResponseBean.
 */
package com.pridarix.customer.response;

import com.pridarix.customer.model.EvaluteItemIDData;

import java.util.List;

public class EvaluteIdResponseBean {

   public  int code;
   public String message;
   public List<EvaluteItemIDData> results;
}
