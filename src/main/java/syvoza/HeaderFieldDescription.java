package syvoza;

/**
 * Names of the HTTP header fields a request may carry.
 */
public class HeaderFieldDescription {
  // general, request and entity header fields, as ResendRequest lists them
  private static final String[] allRequestHeaderFields = {
      "Cache-Control", "Connection", "Date", "Pragma", "Trailer",
      "Transfer-Encoding", "Upgrade", "Via", "Warning",
      "Accept", "Accept-Charset", "Accept-Encoding", "Accept-Language",
      "Authorization", "Expect", "From", "Host", "If-Match",
      "If-Modified-Since", "If-None-Match", "If-Range", "If-Unmodified-Since",
      "Max-Forwards", "Proxy-Authorization", "Range", "Referer", "TE",
      "User-Agent",
      "Allow", "Content-Encoding", "Content-Language", "Content-Length",
      "Content-Location", "Content-MD5", "Content-Range", "Content-Type",
      "Expires", "Last-Modified", "extension-header"};

  public static String[] getAllRequestHeaderFields() {
    return allRequestHeaderFields;
  }
}
