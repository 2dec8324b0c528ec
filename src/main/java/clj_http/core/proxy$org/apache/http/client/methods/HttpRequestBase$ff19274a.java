/*
 * Lets a map of Clojure functions override, one method at a time, a plain request from the Apache
 * HTTP client. Each overridden method reads __clojureFnMap once, looks up its own name as a String
 * key, and calls any function it finds with this followed by the Java arguments. If it finds no
 * function, it delegates to HttpRequestBase. Functions are installed through
 * __initClojureFnMappings, and __updateClojureFnMappings merges more in later. getMethod has no
 * fallback and throws unless the map supplies it.
 */
package clj_http.core.proxy$org.apache.http.client.methods;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.ProtocolVersion;
import org.apache.http.RequestLine;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.concurrent.Cancellable;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionReleaseTrigger;
import org.apache.http.params.HttpParams;

public class HttpRequestBase$ff19274a
  extends HttpRequestBase
  implements IProxy
{
  /**
   * Volatile, so an installed or merged map is seen by every thread's next call. Each method reads
   * it once, so a single call uses one map throughout.
   */
  private volatile IPersistentMap __clojureFnMap;
  
  public void __initClojureFnMappings(IPersistentMap map)
  {
    // Sets the mapping outright, discarding whatever was installed before.
    this.__clojureFnMap = map;
  }
  
  public void __updateClojureFnMappings(IPersistentMap map)
  {
    // cons adds each entry of map to the current map, and a later function replaces an earlier one
    // of the same name. This throws NullPointerException if no map was installed first.
    this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
  }
  
  public IPersistentMap __getClojureFnMappings()
  {
    return this.__clojureFnMap;
  }
  
  public HeaderIterator headerIterator()
  {
    // Keys must be the String "headerIterator", not a keyword. The zero-argument and one-argument
    // headerIterator both use this key, so the function needs arities for (this) and (this, name).
    Object fn = RT.get(this.__clojureFnMap, "headerIterator");
    if (fn != null) {
      return (HeaderIterator)((IFn)fn).invoke(this);
    }
    return super.headerIterator();
  }
  
  public RequestConfig getConfig()
  {
    Object fn = RT.get(this.__clojureFnMap, "getConfig");
    if (fn != null) {
      return (RequestConfig)((IFn)fn).invoke(this);
    }
    return super.getConfig();
  }
  
  public Header getLastHeader(String name)
  {
    Object fn = RT.get(this.__clojureFnMap, "getLastHeader");
    if (fn != null) {
      return (Header)((IFn)fn).invoke(this, name);
    }
    return super.getLastHeader(name);
  }
  
  public void addHeader(Header header)
  {
    // addHeader(String, String) uses the same key, so one function must handle (this, header) and
    // (this, name, value).
    Object fn = RT.get(this.__clojureFnMap, "addHeader");
    if (fn != null) {
      ((IFn)fn).invoke(this, header);
    } else {
      super.addHeader(header);
    }
  }
  
  public void releaseConnection()
  {
    Object fn = RT.get(this.__clojureFnMap, "releaseConnection");
    // When a function is found, the superclass releaseConnection is not called at all, so the
    // function must do any release work itself.
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.releaseConnection();
    }
  }
  
  public RequestLine getRequestLine()
  {
    Object fn = RT.get(this.__clojureFnMap, "getRequestLine");
    if (fn != null) {
      return (RequestLine)((IFn)fn).invoke(this);
    }
    return super.getRequestLine();
  }
  
  public String toString()
  {
    Object fn = RT.get(this.__clojureFnMap, "toString");
    if (fn != null) {
      return (String)((IFn)fn).invoke(this);
    }
    return super.toString();
  }
  
  public void setParams(HttpParams params)
  {
    Object fn = RT.get(this.__clojureFnMap, "setParams");
    if (fn != null) {
      ((IFn)fn).invoke(this, params);
    } else {
      super.setParams(params);
    }
  }
  
  public boolean equals(Object other)
  {
    Object fn = RT.get(this.__clojureFnMap, "equals");
    if (fn != null) {
      // A function returning nil makes booleanValue throw NullPointerException. A non-Boolean
      // result throws ClassCastException.
      return ((Boolean)((IFn)fn).invoke(this, other)).booleanValue();
    }
    return super.equals(other);
  }
  
  public void started()
  {
    Object fn = RT.get(this.__clojureFnMap, "started");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.started();
    }
  }
  
  public void reset()
  {
    Object fn = RT.get(this.__clojureFnMap, "reset");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.reset();
    }
  }
  
  public Header getFirstHeader(String name)
  {
    Object fn = RT.get(this.__clojureFnMap, "getFirstHeader");
    if (fn != null) {
      return (Header)((IFn)fn).invoke(this, name);
    }
    return super.getFirstHeader(name);
  }
  
  public URI getURI()
  {
    Object fn = RT.get(this.__clojureFnMap, "getURI");
    if (fn != null) {
      return (URI)((IFn)fn).invoke(this);
    }
    return super.getURI();
  }
  
  public void setHeader(String name, String value)
  {
    // This key is shared with setHeader(Header), so the function needs both arities.
    Object fn = RT.get(this.__clojureFnMap, "setHeader");
    if (fn != null) {
      ((IFn)fn).invoke(this, name, value);
    } else {
      super.setHeader(name, value);
    }
  }
  
  public void setURI(URI uri)
  {
    Object fn = RT.get(this.__clojureFnMap, "setURI");
    if (fn != null) {
      ((IFn)fn).invoke(this, uri);
    } else {
      super.setURI(uri);
    }
  }
  
  public void setConfig(RequestConfig config)
  {
    Object fn = RT.get(this.__clojureFnMap, "setConfig");
    if (fn != null) {
      ((IFn)fn).invoke(this, config);
    } else {
      super.setConfig(config);
    }
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    Object fn = RT.get(this.__clojureFnMap, "clone");
    if (fn != null) {
      // Whatever the function returns is passed back without a cast.
      return ((IFn)fn).invoke(this);
    }
    return super.clone();
  }
  
  public ProtocolVersion getProtocolVersion()
  {
    Object fn = RT.get(this.__clojureFnMap, "getProtocolVersion");
    if (fn != null) {
      return (ProtocolVersion)((IFn)fn).invoke(this);
    }
    return super.getProtocolVersion();
  }
  
  public void setHeader(Header header)
  {
    Object fn = RT.get(this.__clojureFnMap, "setHeader");
    if (fn != null) {
      ((IFn)fn).invoke(this, header);
    } else {
      super.setHeader(header);
    }
  }
  
  public int hashCode()
  {
    Object fn = RT.get(this.__clojureFnMap, "hashCode");
    if (fn != null) {
      // The result may be any Number and is narrowed with intValue. For example, a Long of
      // 4294967297 yields 1.
      return ((Number)((IFn)fn).invoke(this)).intValue();
    }
    return super.hashCode();
  }
  
  public boolean containsHeader(String name)
  {
    Object fn = RT.get(this.__clojureFnMap, "containsHeader");
    if (fn != null) {
      return ((Boolean)((IFn)fn).invoke(this, name)).booleanValue();
    }
    return super.containsHeader(name);
  }
  
  public void setConnectionRequest(ClientConnectionRequest request)
  {
    Object fn = RT.get(this.__clojureFnMap, "setConnectionRequest");
    if (fn != null) {
      ((IFn)fn).invoke(this, request);
    } else {
      super.setConnectionRequest(request);
    }
  }
  
  public HttpParams getParams()
  {
    Object fn = RT.get(this.__clojureFnMap, "getParams");
    if (fn != null) {
      return (HttpParams)((IFn)fn).invoke(this);
    }
    return super.getParams();
  }
  
  public Header[] getAllHeaders()
  {
    Object fn = RT.get(this.__clojureFnMap, "getAllHeaders");
    if (fn != null) {
      // The cast needs an actual Header[] array. A Clojure vector or list throws
      // ClassCastException.
      return (Header[])((IFn)fn).invoke(this);
    }
    return super.getAllHeaders();
  }
  
  public HeaderIterator headerIterator(String name)
  {
    Object fn = RT.get(this.__clojureFnMap, "headerIterator");
    if (fn != null) {
      return (HeaderIterator)((IFn)fn).invoke(this, name);
    }
    return super.headerIterator(name);
  }
  
  public void setCancellable(Cancellable cancellable)
  {
    Object fn = RT.get(this.__clojureFnMap, "setCancellable");
    if (fn != null) {
      ((IFn)fn).invoke(this, cancellable);
    } else {
      super.setCancellable(cancellable);
    }
  }
  
  public boolean isAborted()
  {
    Object fn = RT.get(this.__clojureFnMap, "isAborted");
    if (fn != null) {
      // Same Boolean rule as equals: nil or a non-Boolean result throws.
      return ((Boolean)((IFn)fn).invoke(this)).booleanValue();
    }
    return super.isAborted();
  }
  
  public Header[] getHeaders(String name)
  {
    Object fn = RT.get(this.__clojureFnMap, "getHeaders");
    if (fn != null) {
      return (Header[])((IFn)fn).invoke(this, name);
    }
    return super.getHeaders(name);
  }
  
  public void completed()
  {
    Object fn = RT.get(this.__clojureFnMap, "completed");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.completed();
    }
  }
  
  public void removeHeaders(String name)
  {
    Object fn = RT.get(this.__clojureFnMap, "removeHeaders");
    if (fn != null) {
      ((IFn)fn).invoke(this, name);
    } else {
      super.removeHeaders(name);
    }
  }
  
  public void setReleaseTrigger(ConnectionReleaseTrigger trigger)
  {
    Object fn = RT.get(this.__clojureFnMap, "setReleaseTrigger");
    if (fn != null) {
      ((IFn)fn).invoke(this, trigger);
    } else {
      super.setReleaseTrigger(trigger);
    }
  }
  
  public void setHeaders(Header[] headers)
  {
    // The array is handed to the function unchanged.
    Object fn = RT.get(this.__clojureFnMap, "setHeaders");
    if (fn != null) {
      ((IFn)fn).invoke(this, headers);
    } else {
      super.setHeaders(headers);
    }
  }
  
  public void removeHeader(Header header)
  {
    Object fn = RT.get(this.__clojureFnMap, "removeHeader");
    if (fn != null) {
      ((IFn)fn).invoke(this, header);
    } else {
      super.removeHeader(header);
    }
  }
  
  public void setProtocolVersion(ProtocolVersion version)
  {
    Object fn = RT.get(this.__clojureFnMap, "setProtocolVersion");
    if (fn != null) {
      ((IFn)fn).invoke(this, version);
    } else {
      super.setProtocolVersion(version);
    }
  }
  
  public void addHeader(String name, String value)
  {
    Object fn = RT.get(this.__clojureFnMap, "addHeader");
    if (fn != null) {
      ((IFn)fn).invoke(this, name, value);
    } else {
      super.addHeader(name, value);
    }
  }
  
  public void abort()
  {
    Object fn = RT.get(this.__clojureFnMap, "abort");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.abort();
    }
  }
  
  public String getMethod()
  {
    Object fn = RT.get(this.__clojureFnMap, "getMethod");
    if (fn != null) {
      return (String)((IFn)fn).invoke(this);
    }
    // getMethod is abstract in HttpRequestBase, so without a "getMethod" function this exception
    // is the only outcome.
    throw new UnsupportedOperationException("getMethod");
  }
}
