/*
 * Validates HTTP/1.1 request lines and header field values against regular expressions built from
 * the protocol's grammar rules. The constructor builds each rule as a string from smaller rules
 * and compiles the ones callers need into Pattern fields, which are only read afterwards. Each
 * matchXxxP method tests one whole string against one pattern. matchFieldValue picks the pattern
 * by header name and falls back to the extension-header pattern for names it does not list.
 * parsedCredential and parsedUserAgent split a value instead of testing it, returning the Digest
 * fields or the User-Agent products and comments they find.
 */
package syvoza;

import static java.util.regex.Pattern.compile;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state besides the compiled patterns, and each call creates its own Matcher, so calls
 * share no match state. Every new instance compiles all patterns again, so reusing one instance
 * avoids that work.
 */
public class HTTPparser {
	
	/**
	 * Matches the method, a space, the request-URI, a space, the HTTP version and a closing CRLF,
	 * with the three parts as capture groups 1 to 3; matchRequestLineP only asks whether the whole
	 * line matched.
	 */
	private Pattern requestLineP;

	/**
	 * Patterns from here to warningP test general header values; each sees the value alone,
	 * without the field name and colon.
	 */
	private Pattern cacheControlP;
	private Pattern connectionP;
	private Pattern dateP;
	private Pattern pragmaP;
	private Pattern trailerP;
	private Pattern transferEncodingP;
	private Pattern upgradeP;
	private Pattern viaP;
	private Pattern warningP;
	
	/**
	 * Patterns from here to parsedUserAgentP cover request header values and the separate pieces
	 * of Basic and Digest credentials.
	 */
	private Pattern acceptP;
	private Pattern acceptCharsetP;
	private Pattern acceptEncodingP;
	private Pattern acceptLanguageP;
	/**
	 * basicAuthP is what matchFieldValue uses; the userid pattern, which rejects a colon, and the
	 * password pattern are reachable only through their own match methods.
	 */
	private Pattern basicAuthP;
	private Pattern basicAuthUseridP;
	private Pattern basicAuthPasswordP;
	private Pattern authorizationP;
	/**
	 * One Digest credential field wrapped in a single capture group; parsedCredential runs it with
	 * find() to pull every field out of a full credential.
	 */
	private Pattern authorizationFieldsP;
	private Pattern authorizationParamP;
	private Pattern authorizationNonceCountP;
	private Pattern authorizationMsgQopP;
	private Pattern authorizationOpaqueP;
	private Pattern authorizationCnonceP;
	private Pattern authorizationAlgorithmP;
	private Pattern authorizationResponseP;
	private Pattern authorizationDigestUriP;
	private Pattern authorizationNonceP;
	private Pattern authorizationRealmP;
	private Pattern authorizationUsernameP;
	private Pattern expectP;
	private Pattern fromP;
	private Pattern hostP; 
	private Pattern ifMatchP; //If-Match
	private Pattern ifModifiedSinceP; //If-Modified-Since
	private Pattern ifNoneMatchP; //If-None-Match
	private Pattern ifRangeP; //If-Range
	private Pattern ifUnmodifiedSinceP; //If-Unmodified-Since
	private Pattern maxForwardsP; //Max-Forwards
	private Pattern rangeP;
	private Pattern refererP;
	private Pattern teP;
	private Pattern userAgentP; //user agent field parsed manually using the parsedUserAgentP pattern.
	/**
	 * One product or comment preceded by a space; parsedUserAgent prefixes the value with a space
	 * so the first item is found the same way as the rest.
	 */
	private Pattern parsedUserAgentP;
	
	/**
	 * Entity header patterns follow, ending with extensionHeaderP, the fallback for any header
	 * name matchFieldValue does not list.
	 */
	private Pattern allowP;
	private Pattern contentEncodingP; //Content-Encoding
	private Pattern contentLanguageP; //Content-Language
	private Pattern contentLengthP; //Content-Length
	private Pattern contentLocationP; //Content-Location
	private Pattern contentMD5P; //Content-MD5
	private Pattern contentRangeP; //Content-Range
	private Pattern contentTypeP; //Content-Type
	private Pattern expiresP;
	private Pattern lastModifiedP; //Last-Modified
	private Pattern extensionHeaderP;

	/**
	 * Building-block rules, mostly URI parts, compiled so each can be tested alone;
	 * matchFieldValue uses none of them.
	 */
	private Pattern tokenP;
	private Pattern quotedStringP;
	private Pattern commentP;
	private Pattern absPathP;
	private Pattern toplabelP;
	private Pattern domainlabelP;
	private Pattern hostnameP;
	private Pattern IPv4addressP;
	private Pattern portP;
	private Pattern queryP;
	private Pattern hostportP;
	private Pattern userinfoP;
	private Pattern serverP;
	private Pattern regNameP;
	private Pattern relSegmentP;
	private Pattern relPathP;
	private Pattern schemeP;
	private Pattern opaquePartP;
	
	/**
	 * Later rules are made by concatenating earlier strings, so a rule must be defined above its
	 * first use. Bare character lists such as separators, CTL and CHAR are only valid inside
	 * square brackets, where Java's && intersection removes them, as in [CHAR&&[^separators CTL]].
	 * A rule with a top-level | has to be wrapped in (?:...) before it is concatenated into a
	 * larger rule. A syntax error in any string makes compile throw PatternSyntaxException, and
	 * then the whole constructor fails.
	 */
	public HTTPparser (){

		// A character-class body, not a group: the hex escapes stand for the parentheses,
		// brackets, braces, question mark, space and tab, and the quote and backslash are escaped
		// for both Java and the regex.
		String separators = "\\x28\\x29<>@,;:\\\\\"/\\x5b\\x5d\\x3f=\\x7b\\x7d\\x20\\x09";
		String CRLF = "\\x0d\\x0a";
		// Optional CRLF followed by at least one space or tab, so a value folded onto a
		// continuation line still counts as one value.
		String LWS = "(?:(?:"+CRLF+")?[\\x20\\x09]+)";
		String CTL = "\\x00-\\x1f\\x7f";
		String SP = "\\x20";
		String CR = "\\x0d";
		String CHAR = "\\x00-\\x7f";
		// Any character from \x00 to \xff except the controls, or LWS; the intersection removes
		// the control range from the full range.
		String TEXT = "(?:[\\x00-\\xff&&[^"+CTL+"]]|"+LWS+")";
		// One or more ASCII characters that are neither separators nor controls: gzip and max-age
		// match, while a b and a=b do not, because space and = are separators.
		String token = "(?:["+CHAR+"&&[^"+separators+CTL+"]])+";
		String ctext = "(?:[\\x00-\\xff&&[^"+CTL+"\\x28\\x29]]|"+LWS+")";
		String quotedPair = "(?:\\\\["+CHAR+"])";
		String qdtext = "(?:[\\x00-\\xff&&[^"+CTL+"\"]]|"+LWS+")";
		// Any ASCII character may follow a backslash, so in "a\"b" the escaped quote does not end
		// the string.
		String quotedString = "\"(?:"+qdtext+"|"+quotedPair+")*\"";
		// ctext excludes both parentheses, so a comment cannot hold a nested comment or an
		// unescaped parenthesis.
		String comment = "\\x28(?:"+ctext+"|"+quotedPair+")*\\x29";
		// The named methods are tried first, but any token is also an alternative, so a method
		// such as PATCH matches as well.
		String method = "(?:OPTIONS|GET|HEAD|POST|PUT|DELETE|TRACE|CONNECT|"+token+")";
		String mark = "-|_|\\.|!|~|\\*|'|\\x28|\\x29";
		String digit = "\\p{Digit}";
		String alpha = "\\p{Alpha}";
		String alphanum = "(?:"+alpha+"|"+digit+")";
		// One hex digit in either case; escaped below is a percent sign followed by two of them,
		// as in %2F.
		String hex = "(?:["+digit+"ABCDEFabcdef])";
		String escaped = "(?:%"+hex+hex+")";
		String unreserved = "(?:"+alphanum+"|"+mark+")";
		String reserved = "(?:;|/|\\?|:|@|&|=|\\+|\\$|,)";
		String pchar = "(?:"+unreserved+"|"+escaped+"|:|@|&|=|\\+|\\$|,)";
		String segment = "(?:"+pchar+"*(?:;"+pchar+"*)*)";
		// One or more slash-led segments, each of pchars with optional ;parameters: /, /a/b and
		// /a;x/b match, and a/b does not.
		String absPath = "(?:/"+segment+"(?:/"+segment+")*)";
		// Zero or more digits, so hostport also accepts a colon with no port after it.
		String port = "(?:"+digit+")*";

		// Four runs of digits joined by dots; the runs have no length or value limit.
		String IPv4address = "(?:"+digit+")+\\.(?:"+digit+")+\\.(?:"+digit+")+\\.(?:"+digit+")+";
		// A top label must start with a letter and cannot end with a hyphen, while a domain label
		// may also start with a digit; hostname allows one trailing dot.
		String toplabel = "(?:"+alpha+"|(?:"+alpha+"(?:"+alphanum+"|-)*"+alphanum+"))";
		String domainlabel = "(?:"+alphanum+"|(?:"+alphanum+"(?:"+alphanum+"|-)*"+alphanum+"))";
		String hostname = "(?:(?:"+domainlabel+"\\.)*"+toplabel+"\\.?)";
		String host = "(?:"+hostname+"|"+IPv4address+")";
		String hostport = "(?:"+host+"(?::"+port+")?)";
		String userinfo = "(?:"+unreserved+"|"+escaped+"|;|:|&|=|\\+|\\$|,)*";
		// Optional userinfo@ before host and port, and the whole rule is optional, so it also
		// matches the empty string.
		String server = "(?:(?:"+userinfo+"@)?"+hostport+")?";
		String regName = "(?:"+unreserved+"|"+escaped+"|\\$|,|;|:|@|&|=|\\+)+";
		String authority = "(?:"+server+"|"+regName+")";
		String uric = "(?:"+reserved +"|"+unreserved +"|"+escaped+")";
		String relSegment = "(?:"+unreserved +"|"+escaped+"|;|@|&|=|\\+|\\$|,)+";
		String relPath = "(?:"+relSegment+"(?:"+absPath+")?)";
		String scheme = "(?:"+alpha+"(?:"+alpha+"|"+digit+"|\\+|-|\\.)*)";
		String uricNoSlash = "(?:"+unreserved +"|"+escaped +"|;|\\?|:|@|&|=|\\+|\\$|,)";
		String opaquePart = "(?:"+uricNoSlash+"(?:"+uric+")*)";
		String query = "(?:"+uric+")*";
		String netPath = "(?://"+authority+"(?:"+absPath+")?)";
		String hierPart = "(?:(?:"+netPath+"|"+absPath+")(?:\\?"+query+")?)";
		String relativeURI = "(?:"+netPath+"|"+absPath+"|"+relPath+")(?:\\x3f"+query+")?";
		// A scheme and colon followed by a hierarchical part, which starts with / or //, or by an
		// opaque part, which cannot start with a slash.
		String absoluteURI = "(?:"+scheme+":"+"(?:"+hierPart+"|"+opaquePart+"))";
		String httpVersion = "HTTP/"+digit+"+\\."+digit+"+";
		// The request target is *, an absolute URI, an absolute path or a bare authority such as
		// host:port.
		String requestURI = "(?:\\*|"+absoluteURI +"|"+absPath+"|"+authority+")";
		// For "GET /index.html HTTP/1.1\r\n", group 1 is GET, group 2 is /index.html and group 3
		// is HTTP/1.1. Without the final CRLF the line fails, because matches() must consume the
		// whole string.
		String requestLine = "("+method+")"+SP+"("+requestURI+")"+SP+"("+httpVersion+")"+CRLF;

		//grupo 1 is the method
		//grupo 2 is the request-URI
		//grupo 3 is the http-version		

		String deltaSeconds = "(?:[0-9]+)";
		String cacheExtension = token+"(?:=(?:"+token+"|"+quotedString+"))?";
		// The directives are tried in order, but cacheExtension accepts any token with an optional
		// =value, so unknown directives also match.
		String cacheDirec = "no-cache|no-store|max-age="+
			deltaSeconds+"|max-stale(?:="+deltaSeconds+")?|"+
			"min-fresh="+deltaSeconds+"|"+
			"no-transform|"+
			"only-if-cached|"+
			cacheExtension;
		// Most header rules below share this list shape: optional LWS, an item, then any number of
		// items separated by commas with LWS allowed around each comma. For "no-cache, max-age=60"
		// the first group holds no-cache and the repeated group max-age=60. A repeated group keeps
		// only its last iteration, which matters only to code that reads groups; the match methods
		// read none.
		String cacheControl = LWS+"*("+cacheDirec+")(?:"+LWS+"*,"+LWS+"*("+cacheDirec+"))*";

		String connection = LWS+"*("+token+")(?:"+LWS
				+"*,"+LWS+"*("+token+"))*";
		
		// Two digits each for hours, minutes and seconds, written HH:MM:SS.
		String time = digit+"{2}:"+digit+"{2}:"+digit+"{2}";
		String wkday = "(?:Mon|Tue|Wed|Thu|Fri|Sat|Sun)";
		String weekday = "(?:Monday|Tuesday|Wednesday|Thursday|Friday|Saturday|Sunday)";
		String month = "(?:Jan|Feb|Mar|Apr|May|Jun|Jul|Aug|Sep|Oct|Nov|Dec)";
		String date1 = digit+"{2}"+SP+month+SP+digit+"{4}";
		String date2 = digit+"{2}-"+month+"-"+digit+"{2}";
		// A one-digit day carries a leading space, so the asctime form has two spaces between the
		// month and days 1 to 9.
		String date3 = month+SP+"(?:"+digit+"{2}|"+"(?:"+SP+digit+"{1}))";
		// Three forms are accepted: short weekday, comma, DD Mon YYYY, time and GMT; full weekday,
		// comma, DD-Mon-YY, time and GMT; or short weekday, month, day, time and a four-digit
		// year.
		String rfc1123Date = wkday+","+SP+date1+SP+time+SP+"GMT";
		String rfc850Date = weekday+","+SP+date2+SP+time+SP+"GMT";
		String asctimeDate = wkday+SP+date3+SP+time+SP+digit+"{4}";
		String date = "("+rfc1123Date+"|"+rfc850Date+"|"+asctimeDate+")";  //not have in mind the fact that a asctimeDate should not have at end or the GMT time zone

		String pragmaExtension = token+"(?:=(?:"+token+"|"+quotedString+"))?";
		String pragmaDirective = "(?:no-cache|"+pragmaExtension+")";
		String pragma = LWS+"*("+pragmaDirective+")(?:"+LWS+"*,"+LWS+"*("+pragmaDirective+"))*";

		String fieldName = token;
		String trailer = LWS+"*("+fieldName+")(?:"+LWS+"*,"+LWS+"*("+fieldName+"))*";

		// name=value, where the value is a token or a quoted string; transfer codings and media
		// types reuse it.
		String parameter = token+"="+"(?:"+token +"|"+quotedString+")"; //this one is deffinded also in media-range
		String transferExtension = token+"(?:;"+parameter+")*";
		String transferCoding = "chunked|"+transferExtension;
		String transferEncoding = LWS+"*("+transferCoding+")(?:"+LWS+"*,"+LWS+"*("+transferCoding+"))*";

		String productVersion = token;
		String product = token+"(?:/"+productVersion+")?";
		String upgrade = LWS+"*("+product+")(?:"+LWS+"*,"+LWS+"*("+product+"))*";

		String receivedBy = "(?:"+host+"(?::"+port+")?|"+token+")";
		String receivedProtocol = "(?:"+token+"/)?"+token;
		// Exactly one space is allowed between protocol and received-by and before the comment, so
		// 1.1 proxy (note) matches.
		String viaElement = receivedProtocol+" "+receivedBy+"(?: "+comment+")?";
		String via = LWS+"*("+viaElement+")(?:"+LWS+"*,"+LWS+"*("+viaElement+"))*";

		String warnAgent = "(?:(?:"+host+"(?::"+port+
				")?)|"+token+")"; //here is diferent from host. Obviously the warnAgent should be 
		//more than just the host or the pseudonim.
		String warnDate = "\""+date+"\"";
		String warnCode = digit+"{3}";
		// Code, agent, quoted text and an optional quoted date, each separated by one space, as in
		// 199 gateway "Miscellaneous".
		String warningValue = warnCode+SP+warnAgent+SP+quotedString+"(?:"+SP+warnDate+")?";
		String warning = LWS+"*("+warningValue+")(?:"+LWS+"*,"+LWS+"*("+warningValue+"))*";

		// Either 0 with up to three decimals or 1 with up to three zero decimals: 0, 0.5 and 1.000
		// match, while 1.5 and 0.1234 do not.
		String qvalue = "(?:(?:0(?:\\."+digit+"{0,3})?)|(?:1(?:\\.0{0,3})?))";
		String acceptExtension = ";" + token + "(?:=(?:"+token+"|"+quotedString+"))?";
		// Extensions are allowed only after a q parameter, so a value such as text/html;level=1 is
		// matched through the media-range parameters instead.
		String acceptParams = ";q="+qvalue+"(?:"+acceptExtension+")*";
		String mediaRange = "(?:\\*/\\*|"+token+"/\\*|"+token+"/"+token+")"+"(?:;"+parameter+")*";
		// The whole list is optional, so an empty Accept value matches.
		String accept = "(?:"+LWS+"*("+mediaRange+"(?:"+acceptParams+")?"+")"+
				"(?:"+LWS+"*,"+LWS+"*("+mediaRange+"(?:"+acceptParams+")?"+"))*)?"; //because of the terminality of the first line 

		String charset = token;
		String acceptCharsetValue = "(?:"+charset+"|\\*)(?:;q="+qvalue+")?";
		String acceptCharset = LWS+"*("+acceptCharsetValue+")(?:"+LWS+"*,"+LWS+"*("+acceptCharsetValue+"))*";

		String codings = "(?:"+token+"|\\*)";
		String acceptEncodingValue = codings+"(?:;q="+qvalue+")?";
		String acceptEncoding = LWS+"*("+acceptEncodingValue+")(?:"+LWS+"*,"+LWS+"*("+acceptEncodingValue+"))*";

		// One to eight letters per subtag, joined by hyphens, or *: en-gb matches, while en_gb and
		// any subtag longer than eight letters do not.
		String languageRange = "(?:"+alpha+"{1,8}"+"(?:-"+alpha+"{1,8})*|\\*)";
		String acceptLanguageValue = languageRange+"(?:;q="+qvalue+")?";
		String acceptLanguage = LWS+"*("+acceptLanguageValue+")(?:"+LWS+"*,"+LWS+"*("+acceptLanguageValue+"))*";

		// TEXT without the colon, so a userid cannot contain the colon that would separate it from
		// a password.
		String TEXTexColon = "(?:[\\x00-\\xff&&[^:"+CTL+"]]|"+LWS+")";
		String basicAuthUserid = TEXTexColon+"*";
		String basicAuthPassword = TEXT+"*";
		// The word Basic, one space, then at least four base64-alphabet characters; the credential
		// is not decoded or checked any further.
		String basicAuthCredentials = "Basic (?:"+alphanum+"|[+/=]){4,}";
	
		// Lowercase hex only, so nc and response values with uppercase digits fail their own
		// patterns.
		String LHEX = "[0123456789abcdef]";
		String authParam = token+"=(?:"+token+"|"+quotedString+")";
		String nonceCount = "nc="+LHEX+"{8}";
		String messageQop = "qop=(?:auth|auth-int|"+token+")";
		String opaque = "opaque="+quotedString;
		String cnonce = "cnonce="+quotedString;	
		String algorithm = "algorithm=(?:MD5|MD5-sess|"+token+")";
		// Exactly 32 hex digits inside quotes.
		String response = "response=\""+LHEX+"{32}\"";
		String digestUri = "uri=\""+requestURI+"\"";
		String nonce = "nonce="+quotedString;
		String realm = "realm="+quotedString;
		String username = "username="+quotedString;
		// A single capture group around every alternative. The specific fields come first and
		// authParam last, and authParam accepts any token=value. So a known field with the wrong
		// shape still matches as a generic parameter, for example a response with 31 quoted hex
		// digits.
		String credentialFields = "("+username+"|"+realm+"|"+nonce+"|"+
				digestUri+"|"+response+"|"+algorithm+"|"+cnonce+"|"+opaque+"|"+
				messageQop+"|"+nonceCount+"|"+authParam+")";
		String digestResponse = LWS+"*("+credentialFields+")"+"(?:"+LWS+"*,"+LWS+"*("+credentialFields+"))*";
		// The word Digest followed by the field list, whose leading LWS* takes up the space after
		// Digest.
		String credentials = "Digest"+digestResponse;

		String expectParams = ";"+token+"(?:=(?:"+token+"|"+quotedString+"))?";
		String expectationExtension = token+"(?:=(?:"+token+"|"+quotedString+"))?"+"(?:"+expectParams+")*";
		String expectation = "100-continue|"+expectationExtension;
		String expect = LWS+"*("+expectation+")"+"(?:"+LWS+"*,"+LWS+"*("+expectation+"))*";

		// The mail-address specials: unlike separators, this list includes the dot and leaves out
		// /, ?, =, braces, space and tab.
		String specials = "\\x28\\x29<>@,;:\\\\\"\\x2e\\x5b\\x5d";

		String linearWhiteSpace = "(?:(?:"+CRLF+")?[\\x20\\x09])+";
		// This rule holds a top-level |, which works only because every use of it is wrapped in a
		// group.
		String dtext =  "(?:["+CHAR+"&&[^\\[\\]\\\\"+CR+"]])|"+linearWhiteSpace;
		String qtext = "(?:["+CHAR+"&&[^\"\\\\"+CR+"]])|"+linearWhiteSpace;
		// Runs of ASCII characters other than space, controls and specials, so a dot splits atoms
		// into separate words or subdomains.
		String atom = "(?:["+CHAR+"&&[^"+SP+CTL+specials+"]])+";
		String mailQuotedString = "\"(?:"+qtext+"|"+quotedPair+")*\"";
		String word = "(?:"+atom+"|"+mailQuotedString+")";
		String domainLiteral= "\\[(?:"+dtext+"|"+quotedPair+")*\\]";
		String subDomain = "(?:"+atom+"|"+domainLiteral+")";
		String domain= subDomain+"(?:\\."+subDomain+")*";
		String localPart= word+"(?:\\."+word+")*";
		String addrSpec = localPart+"@"+domain;
		String route = LWS+"*(@"+domain+")(?:"+LWS+"*(@"+domain+"))*";
		String routeAddr = "<(?:"+route+":)?"+addrSpec+">";
		// The top-level | works here only because from is compiled by itself and never
		// concatenated into another rule.
		String from = addrSpec+"|(?:"+word+")*"+routeAddr; 

		// Host with an optional port, or nothing, so an empty Host value matches.
		String hostField = "(?:"+hostport+")?";

		// An optional W/ prefix followed by a quoted string, as in W/"xyz".
		String entityTag = "(?:W/)?"+quotedString;

		String entityTags = LWS+"*("+entityTag+")(?:"+LWS+"*,"+LWS+"*("+entityTag+"))*";

		// Either a lone * in capture group 1 or a list of entity tags; a * mixed into a list does
		// not match.
		String ifMatch = "(\\*)|(?:"+entityTags+")";

		String ifModifiedSince = date;	
	
		String ifNoneMatch = ifMatch;

		// An entity tag or a date; like from, this relies on being compiled alone because of its
		// top-level |.
		String ifRange = entityTag+"|"+date;

		String ifUnmodifiedSince = date;

		String maxForwards = digit+"+";

		//also missing an invalid-range-spec
		String suffixByteRangeSpec = "-"+digit+"+";
		// The last position is optional, so 500- means from byte 500 to the end. Combined with the
		// suffix form, bytes=0-499, -500 matches.
		String byteRangeSpec = digit+"+-"+digit+"*";
		String byteRangeSet = byteRangeSpec+"|"+suffixByteRangeSpec;
		String byteRangesSpecifier = "bytes="+LWS+"*("+byteRangeSet+")(?:"+LWS+"*,"+LWS+"*("+byteRangeSet+"))*";

		String referer = absoluteURI+"|"+relativeURI;

		// Either trailers or a transfer coding with optional q parameters; the list in te is
		// optional, so an empty TE value matches.
		String tCodings = "trailers|(?:"+transferExtension+"(?:"+acceptParams+")?)";
		String te = "(?:"+LWS+"*("+tCodings+")(?:"+LWS+"*,"+LWS+"*("+tCodings+"))*)?";

		String userAgentDesc = "(?:"+product+"|"+comment+")";
		// Products and comments separated by exactly one space, as in Mozilla/5.0 (X11); a leading
		// space or two spaces in a row fail.
		String userAgent = "("+userAgentDesc+")( "+userAgentDesc+")*";

		// An optional list of methods, so an empty Allow value matches.
		String allow = "(?:"+LWS+"*("+method+")(?:"
				+LWS+"*,"+LWS+"*("+method+"))*)?";

		String contentEncoding = LWS+"*("+token+")(?:"+LWS+"*,"+LWS+"*("+token+"))*";

		String languageTag = alpha+"{1,8}"+"(?:-"+alpha+"{1,8}"+")*";
		String contentLanguage = LWS+"*("+languageTag+")(?:"+LWS+"*,"+LWS+"*("+languageTag+"))*";

		String contentLength = digit+"+";

		String contentLocation = absoluteURI+"|"+relativeURI;

		// At least four base64-alphabet characters; neither the length nor the padding is checked
		// further.
		String contentMD5 = "(?:"+alphanum+"|[+/=]){4,}";

		String byteRangeRespSpec = "(?:"+digit+"+-"+digit+"+|\\*)";

		String contentRange = "bytes"+SP+byteRangeRespSpec+"/"+"(?:"+digit+"*|\\*)";

		//here missing the media-range as a reference from later

		String mediaType = token+"/"+token+"(?:;"+parameter+")*";

		// A type/subtype token pair with optional ;name=value parameters, as in
		// text/html;charset=utf-8; no white space is allowed around the semicolons.
		String contentType = mediaType;

		String expires = date;

		String lastModified = date;

		// The outer repetition is possessive: the text it has taken is not split again another way,
		// so a value that cannot match fails at once instead of after exponential backtracking.
		String extensionHeader = "(?:(?:"+TEXT+"*|(?:"+token+"|"+separators+"|"+quotedString+")*)|"+LWS+")*+";
		
		// Only rules that some method reads are compiled; the other strings live on only as parts
		// of these.
		requestLineP = compile(requestLine);
		cacheControlP = compile(cacheControl);
		connectionP = compile(connection);
		dateP = compile(date);
		pragmaP = compile(pragma);
		trailerP = compile(trailer);
		transferEncodingP = compile(transferEncoding);
		upgradeP = compile(upgrade);
		viaP = compile(via);
		warningP = compile(warning);
		acceptP = compile(accept);
		acceptCharsetP = compile(acceptCharset);
		acceptEncodingP = compile(acceptEncoding);
		acceptLanguageP = compile(acceptLanguage);

		basicAuthP = compile(basicAuthCredentials);
		basicAuthUseridP = compile(basicAuthUserid);
		basicAuthPasswordP = compile(basicAuthPassword);
		authorizationP = compile(credentials);
		authorizationFieldsP = compile(credentialFields);
		authorizationParamP = compile(authParam);
		authorizationNonceCountP = compile(nonceCount);
		authorizationMsgQopP = compile(messageQop);
		authorizationOpaqueP = compile(opaque);
		authorizationCnonceP = compile(cnonce);
		authorizationAlgorithmP = compile(algorithm);
		authorizationResponseP =compile(response);
		authorizationDigestUriP = compile(digestUri);
		authorizationNonceP = compile(nonce);
		authorizationRealmP = compile(realm);
		authorizationUsernameP = compile(username);

		expectP = compile(expect);
		fromP = compile(from);
		hostP = compile(hostField);
		ifMatchP = compile(ifMatch);
		ifModifiedSinceP = compile(ifModifiedSince);
		ifNoneMatchP = compile(ifNoneMatch);
		ifRangeP = compile(ifRange);
		ifUnmodifiedSinceP = compile(ifUnmodifiedSince);
		maxForwardsP = compile(maxForwards);
		rangeP = compile(byteRangesSpecifier);
		refererP = compile(referer);
		teP = compile(te);		
		userAgentP = compile(userAgent);
		// Built here from product and comment directly, with one literal leading space and a
		// single capture group, which is the shape parsedUserAgent depends on.
		parsedUserAgentP = compile(" ("+product+"|"+comment+")");
		
		allowP = compile(allow);
		contentEncodingP = compile(contentEncoding);
		contentLanguageP = compile(contentLanguage);
		contentLengthP = compile(contentLength);
		contentLocationP = compile(contentLocation);
		contentMD5P = compile(contentMD5);
		contentRangeP = compile(contentRange);
		contentTypeP = compile(contentType);
		expiresP = compile(expires);
		lastModifiedP = compile(lastModified);
		extensionHeaderP = compile(extensionHeader);

		tokenP = compile(token);
		quotedStringP = compile(quotedString);
		commentP = compile(comment);
		absPathP = compile(absPath);
		toplabelP = compile(toplabel);
		domainlabelP = compile(domainlabel);
		hostnameP = compile(hostname);
		IPv4addressP = compile(IPv4address);
		portP = compile(port);
		queryP = compile(query);
		hostportP  = compile(hostport);
		userinfoP = compile(userinfo);
		serverP = compile(server);
		regNameP = compile(regName);
		relSegmentP = compile(relSegment);
		relPathP = compile(relPath);
		schemeP= compile(scheme);
		opaquePartP = compile(opaquePart);

	}
	
	/**
	 * As in every matchXxxP method, matches() must consume the whole input, so leading or trailing
	 * spaces fail unless the pattern itself allows them.
	 */
	public boolean matchAbsPathP (String absPath){
		return absPathP.matcher(absPath).matches();
	}
	
	public boolean matchAcceptCharsetP (String acceptCharset){
		return acceptCharsetP.matcher(acceptCharset).matches();
	}
	
	public boolean matchAcceptEncodingP (String acceptEncoding){
		return acceptEncodingP.matcher(acceptEncoding).matches();
	}
	
	public boolean matchAcceptLanguageP (String acceptLanguage){
		return acceptLanguageP.matcher(acceptLanguage).matches();
	}
	
	public boolean matchAcceptP (String accept){
		return acceptP.matcher(accept).matches();
	}
	
	public boolean matchAllowP (String allow){
		return allowP.matcher(allow).matches();
	}
	
	public boolean matchAuthorizationAlgorithmP (String algorithm){
		return authorizationAlgorithmP.matcher(algorithm).matches();
	}
	
	public boolean matchAuthorizationCnonceP (String cnonce){
		return authorizationCnonceP.matcher(cnonce).matches();
	}
	
	public boolean matchAuthorizationDigestUriP (String digestUri){
		return authorizationDigestUriP.matcher(digestUri).matches();
	}
	
	public boolean matchAuthorizationMsgQopP (String messageQop){
		return authorizationMsgQopP.matcher(messageQop).matches();
	}
	
	public boolean matchAuthorizationNonceCountP (String nonceCount){
		return authorizationNonceCountP.matcher(nonceCount).matches();
	}
	
	public boolean matchAuthorizationNonceP (String nonce){
		return authorizationNonceP.matcher(nonce).matches();
	}
	
	public boolean matchAuthorizationOpaqueP (String opaque){
		return authorizationOpaqueP.matcher(opaque).matches();
	}
	
	/**
	 * The whole Digest credential: the word Digest followed by comma-separated fields.
	 */
	public boolean matchAuthorizationP (String authorization){
		return authorizationP.matcher(authorization).matches();
	}
	
	public boolean matchAuthorizationParamP (String authParam){
		return authorizationParamP.matcher(authParam).matches();
	}
	
	public boolean matchAuthorizationRealmP (String realm){
		return authorizationRealmP.matcher(realm).matches();
	}
	
	public boolean matchAuthorizationResponseP (String response){
		return authorizationResponseP.matcher(response).matches();
	}
	
	public boolean matchAuthorizationUsernameP (String username){
		return authorizationUsernameP.matcher(username).matches();
	}
		
	public boolean matchBasicAuthP (String basicAuth){
		return basicAuthP.matcher(basicAuth).matches();
	}
		
	public boolean matchBasicAuthPasswordP (String basicAuthPassword){
		return basicAuthPasswordP.matcher(basicAuthPassword).matches();
	}		
	
	public boolean matchBasicAuthUseridP (String basicAuthUserid){
		return basicAuthUseridP.matcher(basicAuthUserid).matches();
	}
	
	public boolean matchCacheControlP (String cacheControl){
		return cacheControlP.matcher(cacheControl).matches();
	}
	
	public boolean matchCommentP (String comment){
		return commentP.matcher(comment).matches();
	}
	
	public boolean matchConnectionP (String connection){
		return connectionP.matcher(connection).matches();
	}	
		
	public boolean matchContentEncodingP (String contentEncoding){
		return contentEncodingP.matcher(contentEncoding).matches();
	}
		
	public boolean matchContentLanguageP (String contentLanguage){
		return contentLanguageP.matcher(contentLanguage).matches();
	}
		
	/**
	 * One or more digits with no length limit; an empty value or a sign fails.
	 */
	public boolean matchContentLengthP (String contentLength){
		return contentLengthP.matcher(contentLength).matches();
	}
		
	public boolean matchContentLocationP (String contentLocation){
		return contentLocationP.matcher(contentLocation).matches();
	}
		
	public boolean matchContentMD5P (String contentMD5){
		return contentMD5P.matcher(contentMD5).matches();
	}
		
	public boolean matchContentRangeP (String contentRange){
		return contentRangeP.matcher(contentRange).matches();
	}
		
	public boolean matchContentTypeP (String contentType){
		return contentTypeP.matcher(contentType).matches();
	}
	
	public boolean matchDateP (String date){
		return dateP.matcher(date).matches();
	}
		
	public boolean matchDomainlabelP (String domainlabel){
		return domainlabelP.matcher(domainlabel).matches();
	}
	
	public boolean matchExpectP (String expect){
		return expectP.matcher(expect).matches();
	}
	
	public boolean matchExpiresP (String expires){
		return expiresP.matcher(expires).matches();
	}
	
	public boolean matchExtensionHeaderP (String extensionHeader){
		return extensionHeaderP.matcher(extensionHeader).matches();
	}
		
	/**
	 * Header names are compared ignoring case, and the first name that matches wins. Any name not
	 * listed, including a misspelled one, is checked with extensionHeaderP instead. The value is
	 * passed on unchanged, so " 12" fails for Content-Length, while " no-cache" passes for
	 * Cache-Control because that pattern starts with LWS*. A null fieldName throws
	 * NullPointerException at the first comparison.
	 */
	public boolean matchFieldValue (String fieldName, String fieldValue){
		boolean isMatched;
		// For Authorization and Proxy-Authorization the Basic form is tried first, and Digest only
		// when Basic fails.
		if (fieldName.equalsIgnoreCase("Cache-Control"))
			isMatched = this.matchCacheControlP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Connection"))
			isMatched = this.matchConnectionP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Date"))
			isMatched = this.matchDateP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Pragma"))
			isMatched = this.matchPragmaP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Trailer"))
			isMatched = this.matchTrailerP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Transfer-Encoding"))
			isMatched = this.matchTransferEncodingP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Upgrade"))
			isMatched = this.matchUpgradeP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Via"))
			isMatched = this.matchViaP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Warning"))
			isMatched = this.matchWarningP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Accept"))
			isMatched = this.matchAcceptP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Accept-Charset"))
			isMatched = this.matchAcceptCharsetP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Accept-Encoding"))
			isMatched = this.matchAcceptEncodingP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Accept-Language"))
			isMatched = this.matchAcceptLanguageP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Authorization"))
			isMatched = this.matchBasicAuthP(fieldValue) || this.matchAuthorizationP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Expect"))
			isMatched = this.matchExpectP(fieldValue);
		else if (fieldName.equalsIgnoreCase("From"))
			isMatched = this.matchFromP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Host"))
			isMatched = this.matchHostP(fieldValue);
		else if (fieldName.equalsIgnoreCase("If-Match"))
			isMatched = this.matchIfMatchP(fieldValue);
		else if (fieldName.equalsIgnoreCase("If-Modified-Since"))
			isMatched = this.matchIfModifiedSinceP(fieldValue);
		else if (fieldName.equalsIgnoreCase("If-None-Match"))
			isMatched = this.matchIfNoneMatchP(fieldValue);
		else if (fieldName.equalsIgnoreCase("If-Range"))
			isMatched = this.matchIfRangeP(fieldValue);
		else if (fieldName.equalsIgnoreCase("If-Unmodified-Since"))
			isMatched = this.matchIfUnmodifiedSinceP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Max-Forwards"))
			isMatched = this.matchMaxForwardsP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Proxy-Authorization"))
			isMatched = this.matchBasicAuthP(fieldValue) || this.matchAuthorizationP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Range"))
			isMatched = this.matchRangeP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Referer"))
			isMatched = this.matchRefererP(fieldValue);
		else if (fieldName.equalsIgnoreCase("TE"))
			isMatched = this.matchTeP(fieldValue);
		else if (fieldName.equalsIgnoreCase("User-Agent"))
			isMatched = this.matchUserAgentP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Allow"))
			isMatched = this.matchAllowP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Content-Encoding"))
			isMatched = this.matchContentEncodingP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Content-Language"))
			isMatched = this.matchContentLanguageP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Content-Length"))
			isMatched = this.matchContentLengthP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Content-Location"))
			isMatched = this.matchContentLocationP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Content-MD5"))
			isMatched = this.matchContentMD5P(fieldValue);
		else if (fieldName.equalsIgnoreCase("Content-Range"))
			isMatched = this.matchContentRangeP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Content-Type"))
			isMatched = this.matchContentTypeP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Expires"))
			isMatched = this.matchExpiresP(fieldValue);
		else if (fieldName.equalsIgnoreCase("Last-Modified"))
			isMatched = this.matchLastModifiedP(fieldValue);
		else isMatched = this.matchExtensionHeaderP(fieldValue);
		
		return isMatched;
		
	} 

	public boolean matchFromP(String from) {
		return fromP.matcher(from).matches();
	}

	public boolean matchHostP(String host) {
		return hostP.matcher(host).matches();
	}

	public boolean matchHostnameP (String hostname){
		return hostnameP.matcher(hostname).matches();
	}

	public boolean matchHostportP(String hostport) {
		return hostportP.matcher(hostport).matches();
	}

	public boolean matchIPv4addressP (String IPv4address){
		return IPv4addressP.matcher(IPv4address).matches();
	}

	public boolean matchIfMatchP(String ifMatch) {
		return ifMatchP.matcher(ifMatch).matches();
	}

	public boolean matchIfModifiedSinceP(String ifModifiedSince) {
		return ifModifiedSinceP.matcher(ifModifiedSince).matches();
	}

	public boolean matchIfNoneMatchP(String ifNoneMatch) {
		return ifNoneMatchP.matcher(ifNoneMatch).matches();
	}

	public boolean matchIfRangeP(String ifRange) {
		return ifRangeP.matcher(ifRange).matches();
	}

	public boolean matchIfUnmodifiedSinceP(String ifUnmodifiedSince) {
		return ifUnmodifiedSinceP.matcher(ifUnmodifiedSince).matches();
	}

	public boolean matchLastModifiedP(String lastModified) {
		return lastModifiedP.matcher(lastModified).matches();
	}
	
	public boolean matchMaxForwardsP(String maxForwards) {
		return maxForwardsP.matcher(maxForwards).matches();
	}
	
	public boolean matchOpaquePartP(String opaquePart) {
		return opaquePartP.matcher(opaquePart).matches();
	}
		
	/**
	 * The empty string matches, since a port may have zero digits.
	 */
	public boolean matchPortP (String port){
		return portP.matcher(port).matches();
	}
	
	public boolean matchPragmaP (String pragma){
		return pragmaP.matcher(pragma).matches();
	}
	
	public boolean matchQueryP (String query){
		return queryP.matcher(query).matches();
	}
		
	public boolean matchQuotedStringP (String quotedString){
		return quotedStringP.matcher(quotedString).matches();
	}
	
	public boolean matchRangeP(String range) {
		return rangeP.matcher(range).matches();
	}

	public boolean matchRefererP(String referer) {
		return refererP.matcher(referer).matches();
	}

	public boolean matchRegNameP(String regName) {
		return regNameP.matcher(regName).matches();
	}

	public boolean matchRelPathP(String relPath) {
		return relPathP.matcher(relPath).matches();
	}

	public boolean matchRelSegmentP(String relSegment) {
		return relSegmentP.matcher(relSegment).matches();
	}
		
	/**
	 * The input must include the CRLF that ends the request line.
	 */
	public boolean matchRequestLineP (String requestLine){
		return requestLineP.matcher(requestLine).matches();
	}
	
	public boolean matchSchemeP(String scheme) {
		return schemeP.matcher(scheme).matches();
	}
	
	public boolean matchServerP(String server) {
		return serverP.matcher(server).matches();
	}
	
	public boolean matchTeP(String te) {
		return teP.matcher(te).matches();
	}
	
	public boolean matchTokenP(String token) {
		return tokenP.matcher(token).matches();
	}
	
	public boolean matchToplabelP(String toplabel) {
		return toplabelP.matcher(toplabel).matches();
	}
		
	public boolean matchTrailerP(String trailer) {
		return trailerP.matcher(trailer).matches();
	}

	public boolean matchTransferEncodingP(String transferEncoding) {
		return transferEncodingP.matcher(transferEncoding).matches();
	}

	public boolean matchUpgradeP(String upgrade) {
		return upgradeP.matcher(upgrade).matches();
	}

	/**
	 * The first item cannot be preceded by a space, and exactly one space must separate the items.
	 */
	public boolean matchUserAgentP(String userAgent) {
		return userAgentP.matcher(userAgent).matches();
	}

	public boolean matchUserinfoP(String userinfo) {
		return userinfoP.matcher(userinfo).matches();
	}

	public boolean matchViaP(String via) {
		return viaP.matcher(via).matches();
	}

	public boolean matchWarningP(String warning) {
		return warningP.matcher(warning).matches();
	}

	/**
	 * Returns one String per Digest field, in input order. Digest username="u", realm="r" yields
	 * username="u" and realm="r"; the leading word Digest is skipped because no = follows it. Text
	 * that matches no field is passed over without error, and a value with no fields gives an
	 * empty Vector.
	 */
	public Vector parsedCredential(String credential) {
		Matcher matcher = authorizationFieldsP.matcher(credential.trim());
		Vector parsedCredential = new Vector();

		while (matcher.find()){
			// groupCount() belongs to the pattern, and authorizationFieldsP has exactly one group,
			// so every field found is added.
			if (matcher.groupCount()==1)
				parsedCredential.add(matcher.group(1));
		}
		
		return parsedCredential;
	}
	
	/**
	 * Splits a User-Agent value into its products and comments: Mozilla/5.0 (X11) gives
	 * Mozilla/5.0 and (X11). Text that fits neither shape is passed over.
	 */
	public Vector parsedUserAgent(String userAgent) {
		// Trimming first and then adding exactly one space lets the first item match the space-led
		// pattern just like the items after it.
		userAgent = " "+userAgent.trim();
		Matcher matcher = parsedUserAgentP.matcher(userAgent);
		Vector parsedUserAgent = new Vector();

		while (matcher.find()){
			// Group 1 leaves out the leading space, so each stored item is the bare product or the
			// parenthesized comment.
			parsedUserAgent.add(matcher.group(1));
		}
		
		return parsedUserAgent;
	}
	
}
