/*
 * Stand-in for ExoPlayer's extension-okhttp OkHttpDataSource (not served by the registry here):
 * an HttpDataSource that performs every request with the OkHttp Call.Factory (OkHttpClient) it is
 * given. DataSpec position/length become a Range header; non-2xx answers throw
 * InvalidResponseCodeException.
 */
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.HttpUtil;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Opens one HTTP request per open() through the given Call.Factory, merging the header maps into a
 * ranged request, then checks the status and skips the leading bytes when a 200 answer ignores the
 * range. read() serves the response body until the expected length or the end of the stream, and
 * close() releases the body.
 */
public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {

  /** Creates OkHttpDataSources that share the call factory, user agent and default properties. */
  public static final class Factory implements HttpDataSource.Factory {

    private final Call.Factory callFactory;
    private final RequestProperties defaultRequestProperties;
    private String userAgent;

    public Factory(Call.Factory callFactory) {
      this.callFactory = callFactory;
      this.defaultRequestProperties = new RequestProperties();
    }

    /** A null user agent sends no User-Agent header of its own. */
    public Factory setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    @Override
    public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
      this.defaultRequestProperties.clearAndSet(defaultRequestProperties);
      return this;
    }

    @Override
    public OkHttpDataSource createDataSource() {
      return new OkHttpDataSource(callFactory, userAgent, defaultRequestProperties);
    }
  }

  private final Call.Factory callFactory;
  private final String userAgent;
  private final RequestProperties defaultRequestProperties;
  private final RequestProperties requestProperties;

  private DataSpec dataSpec;
  private Response response;
  private InputStream responseByteStream;
  private boolean opened;
  private long bytesToRead;
  private long bytesRead;

  private OkHttpDataSource(Call.Factory callFactory, String userAgent,
      RequestProperties defaultRequestProperties) {
    super(/* isNetwork= */ true);
    this.callFactory = callFactory;
    this.userAgent = userAgent;
    this.defaultRequestProperties = defaultRequestProperties;
    this.requestProperties = new RequestProperties();
  }

  @Override
  public Uri getUri() {
    // The URL of the last response, after redirects.
    return response == null ? null : Uri.parse(response.request().url().toString());
  }

  @Override
  public int getResponseCode() {
    return response == null ? -1 : response.code();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return response == null
        ? Collections.<String, List<String>>emptyMap()
        : response.headers().toMultimap();
  }

  @Override
  public void setRequestProperty(String name, String value) {
    requestProperties.set(name, value);
  }

  @Override
  public void clearRequestProperty(String name) {
    requestProperties.remove(name);
  }

  @Override
  public void clearAllRequestProperties() {
    requestProperties.clear();
  }

  @Override
  public long open(DataSpec dataSpec) throws HttpDataSourceException {
    this.dataSpec = dataSpec;
    bytesRead = 0;
    bytesToRead = 0;
    transferInitializing(dataSpec);

    Request request = makeRequest(dataSpec);
    try {
      response = callFactory.newCall(request).execute();
      responseByteStream = response.body().byteStream();
    } catch (IOException e) {
      throw HttpDataSourceException.createForIOException(
          e, dataSpec, HttpDataSourceException.TYPE_OPEN);
    }

    int responseCode = response.code();
    if (!response.isSuccessful()) {
      byte[] errorBody;
      try {
        errorBody = Util.toByteArray(responseByteStream);
      } catch (IOException e) {
        errorBody = Util.EMPTY_BYTE_ARRAY;
      }
      Map<String, List<String>> headers = response.headers().toMultimap();
      String message = response.message();
      closeConnection();
      // 416: the requested range starts beyond the end of the resource.
      IOException cause = responseCode == 416
          ? new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE)
          : null;
      // Every non-2xx answer throws here, 416 included. ExoPlayer's OkHttpDataSource instead opens
      // an empty read when a 416 comes for a position equal to the document size given by
      // Content-Range.
      throw new InvalidResponseCodeException(
          responseCode, message, cause, headers, dataSpec, errorBody);
    }

    // A server that ignores the Range header answers 200 with the whole resource: the bytes
    // before the requested position are skipped here.
    long bytesToSkip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;

    if (dataSpec.length != C.LENGTH_UNSET) {
      bytesToRead = dataSpec.length;
    } else {
      long contentLength = response.body().contentLength();
      bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : C.LENGTH_UNSET;
    }

    opened = true;
    transferStarted(dataSpec);

    skipFully(bytesToSkip, dataSpec);
    return bytesToRead;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
    if (length == 0) {
      return 0;
    }
    if (bytesToRead != C.LENGTH_UNSET) {
      long bytesRemaining = bytesToRead - bytesRead;
      if (bytesRemaining == 0) {
        return C.RESULT_END_OF_INPUT;
      }
      length = (int) Math.min(length, bytesRemaining);
    }
    int read;
    try {
      read = responseByteStream.read(buffer, offset, length);
    } catch (IOException e) {
      throw HttpDataSourceException.createForIOException(
          e, dataSpec, HttpDataSourceException.TYPE_READ);
    }
    if (read == -1) {
      return C.RESULT_END_OF_INPUT;
    }
    bytesRead += read;
    bytesTransferred(read);
    return read;
  }

  @Override
  public void close() {
    if (opened) {
      opened = false;
      transferEnded();
      closeConnection();
    }
  }

  private Request makeRequest(DataSpec dataSpec) throws HttpDataSourceException {
    HttpUrl url = HttpUrl.parse(dataSpec.uri.toString());
    if (url == null) {
      throw new HttpDataSourceException("Malformed URL", dataSpec,
          PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK, HttpDataSourceException.TYPE_OPEN);
    }
    Request.Builder builder = new Request.Builder().url(url);

    // Later sources win: factory defaults, then this source's properties, then the DataSpec's.
    Map<String, String> headers = new HashMap<>();
    headers.putAll(defaultRequestProperties.getSnapshot());
    headers.putAll(requestProperties.getSnapshot());
    headers.putAll(dataSpec.httpRequestHeaders);
    for (Map.Entry<String, String> header : headers.entrySet()) {
      builder.header(header.getKey(), header.getValue());
    }

    // No Accept-Encoding header is added in this stub. ExoPlayer's version sends Accept-Encoding:
    // identity unless the DataSpec allows gzip.
    String rangeHeader = HttpUtil.buildRangeRequestHeader(dataSpec.position, dataSpec.length);
    if (rangeHeader != null) {
      builder.header("Range", rangeHeader);
    }
    if (userAgent != null) {
      builder.header("User-Agent", userAgent);
    }

    RequestBody body = null;
    if (dataSpec.httpBody != null) {
      body = RequestBody.create(null, dataSpec.httpBody);
    } else if (dataSpec.httpMethod == DataSpec.HTTP_METHOD_POST) {
      body = RequestBody.create(null, Util.EMPTY_BYTE_ARRAY);
    }
    builder.method(dataSpec.getHttpMethodString(), body);
    return builder.build();
  }

  private void skipFully(long bytesToSkip, DataSpec dataSpec) throws HttpDataSourceException {
    byte[] skipBuffer = new byte[4096];
    while (bytesToSkip > 0) {
      int read;
      try {
        read = responseByteStream.read(skipBuffer, 0, (int) Math.min(bytesToSkip, skipBuffer.length));
      } catch (IOException e) {
        throw HttpDataSourceException.createForIOException(
            e, dataSpec, HttpDataSourceException.TYPE_OPEN);
      }
      if (read == -1) {
        throw new HttpDataSourceException(dataSpec,
            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
            HttpDataSourceException.TYPE_OPEN);
      }
      bytesToSkip -= read;
      bytesTransferred(read);
    }
  }

  private void closeConnection() {
    if (response != null) {
      response.body().close();
      response = null;
    }
    responseByteStream = null;
  }
}
