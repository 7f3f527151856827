package aero.panasonic.inflight.services.data.iicore.cp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.WeakReference;

public class IICoreQuery {
	private static final String TAG = IICoreQuery.class.getSimpleName();
	
	private WeakReference<Context> contextRef;
	
	public static class IICoreQueryFormatException extends Exception {
		public IICoreQueryFormatException (String message) {
		    super (message);
		}
	}
	
	public static class DataInvalidException extends IICoreQueryFormatException {
		public DataInvalidException() {
		    super (DataInvalidException.class.getCanonicalName());
		}
		public DataInvalidException(String message) {
			super(message);
		}
	}
	
	public static class ContextInvalidException extends IICoreQueryFormatException {
		public ContextInvalidException() {
		    super (ContextInvalidException.class.getCanonicalName());
		}
	}
	
	public static class NumberFormatException extends IICoreQueryFormatException {
		public NumberFormatException (String message) {
		    super (message);
		}
	}
	
	public IICoreQuery(Context context) {
		Log.v(TAG, "IICoreQuery()");
		contextRef = new WeakReference<Context>(context);		
	}
	
	public static Uri formatUri(String authority, int id){
		return Uri.parse(authority + "/" + id);
	}
	
	public static Uri formatUri(String uri){
		return Uri.parse(uri);
	}
	
	/**
	 * Query for an int array; Use this, if you know the result will be an array;
	 * An example for return value of this function should be "[48,34]"
	 * 
	 * @param uri
	 *            an URI that points to a query which is returning an array
	 * @return an integer array
	 *  
	 * @throws IICoreQueryFormatException if the return value is not appropriate array format
	 * 
	 * @see IICoreQuery#queryInteger(Uri uri)
	 * @see IICoreQuery#queryIntegers(Uri uri)
	 * @see IICoreQuery#queryBooleans(Uri uri)
	 */
	public int[] queryIntegers(Uri uri) throws IICoreQueryFormatException {
		Log.v(TAG, "queryIntegers() " + uri.toString());
		String[] resultsSplit = queryStringArray(uri);
		if((resultsSplit == null) || (resultsSplit.length == 0)){
			throw(new DataInvalidException("invalid return value from content provider query"));
		}
		int result[] = new int[resultsSplit.length];		
		try {
			for(int i = 0; i < resultsSplit.length; i++){
				result[i] = Integer.parseInt(resultsSplit[i].trim());
			}
		} catch (java.lang.NumberFormatException e) {
			throw new NumberFormatException(e.getLocalizedMessage());
		}
		return result;
	}
	
	/**
	 * Query for an int value; Use this, if you know the result will be an int;
	 * An example for return value of this function should be "0"
	 * 
	 * @param uri
	 *            an URI that points to a query which is returning an int
	 * @return an integer
	 *  
	 * @throws IICoreQueryFormatException if the return value is not appropriate int format
	 * 
	 * @see IICoreQuery#queryIntegers(Uri uri)
	 * @see IICoreQuery#queryBoolean(Uri uri)
	 * @see IICoreQuery#queryBooleans(Uri uri) 	 
	 */
	public int queryInteger(Uri uri) throws IICoreQueryFormatException {
		Log.v(TAG, "queryInteger() " + uri.toString());
		String resultSplit = queryString(uri);
		try {
			return Integer.parseInt(resultSplit);
		} catch (java.lang.NumberFormatException e) {
			throw new NumberFormatException(e.getLocalizedMessage());
		}
	}
	
	/**
	 * Query for an boolean array; Use this, if you know the result will be an array;
	 * An example for return value of this function should be "[1,0]" // translated as [true, false]
	 * 
	 * @param uri
	 *            an URI that points to a query which is returning an array
	 * @return an boolean array
	 *  
	 * @throws IICoreQueryFormatException if the return value is not appropriate array format
	 * 
	 * @see IICoreQuery#queryBoolean(Uri uri)
	 * @see IICoreQuery#queryInteger(Uri uri)
	 * @see IICoreQuery#queryIntegers(Uri uri)
	 */
	public boolean[] queryBooleans(Uri uri) throws IICoreQueryFormatException {
		Log.v(TAG, "queryBooleans() " + uri.toString());
		String[] resultsSplit = queryStringArray(uri);
		if((resultsSplit == null) || (resultsSplit.length == 0)){
			throw(new DataInvalidException("invalid return value from content provider query"));
		}
		
		boolean[] result = new boolean[resultsSplit.length];	
		try {
			for(int i = 0; i < resultsSplit.length; i++){
				result[i] = (Integer.parseInt(resultsSplit[i].trim()) != 0);
			}
		} catch (java.lang.NumberFormatException e) {
			throw new NumberFormatException(e.getLocalizedMessage());
		}
		return result;
	}

	/**
	 * Query for an boolean value; Use this, if you know the result will be an int
	 * that is translated to a boolean (0 is false);
	 * An example for return value of this function should be "0"
	 * 
	 * @param uri
	 *            an URI that points to a query which is returning an boolean
	 * @return an boolean
	 *  
	 * @throws IICoreQueryFormatException if the return value is not appropriate boolean format
	 * 
	 * @see IICoreQuery#queryBooleans(Uri uri)
	 * @see IICoreQuery#queryInteger(Uri uri)
	 * @see IICoreQuery#queryIntegers(Uri uri) 	 
	 */
	public boolean queryBoolean(Uri uri) throws IICoreQueryFormatException {
		Log.v(TAG, "queryBoolean() " + uri.toString());
		String resultSplit = queryString(uri);		
		Log.v(TAG, resultSplit);
		try {
			return Integer.parseInt(resultSplit) != 0;
		} catch (java.lang.NumberFormatException e) {
			throw new NumberFormatException(e.getLocalizedMessage());
		}		
	}

	/**
	 * Query for an String array; Use this, if you know the result will be an array;
	 * The brackets are removed from the result and it is split at every comma.
	 * 
	 * @param uri
	 *            an URI that points to a query which is returning an array
	 * @return an String array, or null if the value could not be read
	 *  
	 * @throws ContextInvalidException if the context is no longer available
	 * @throws DataInvalidException if the query returned no cursor
	 * 
	 * @see IICoreQuery#queryString(Uri uri)
	 */
	private String[] queryStringArray(Uri uri) throws ContextInvalidException, DataInvalidException {
		Log.v(TAG, "queryStringArray() " + uri);
		String[] resultStringArray = null;
		if(contextRef.get() == null){
			throw new ContextInvalidException();
		}
		ContentResolver cr = contextRef.get().getContentResolver();
		Cursor cursor = cr.query(uri, null, null, null, "");
		if(cursor == null){
			throw new DataInvalidException();
		}
        try{
          	cursor.moveToFirst();
          	int index = cursor.getColumnIndex("value");
          	String resultString = cursor.getString(index);
          	Log.v(TAG, "queryStringArray() " + resultString);
          	
          	// remove the brackets from the result string
          	resultString = resultString.replaceAll("\\[", "");
          	resultString = resultString.replaceAll("\\]", "");
          	// split the string into an array
          	resultStringArray = resultString.split(",");
          	
          	return resultStringArray;
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred while quering string array: " + e.getMessage());
            return resultStringArray;
        } finally {
        	if (cursor != null && !cursor.isClosed()) {
        		Log.v(TAG, "close cursor");
        		cursor.close();
        	}
        }
	}

	/**
	 * Query for an String value; Use this, if you know the result will be an String;
	 * 
	 * @param uri
	 *            an URI that points to a query which is returning an String
	 * @return an String; "" if the value could not be read
	 *  
	 * @throws ContextInvalidException if the context is no longer available
	 * @throws DataInvalidException if the query returned no rows
	 * 
	 * @see IICoreQuery#queryBoolean(Uri uri)
	 * @see IICoreQuery#queryInteger(Uri uri)
	 * @see IICoreQuery#queryBooleans(Uri uri) 	 
	 */
	public String queryString(Uri uri) throws ContextInvalidException, DataInvalidException {
		Log.v(TAG, "queryString() " + uri);
		String resultString = "";
		if(contextRef.get() == null){
			throw new ContextInvalidException();
		}
		ContentResolver cr = contextRef.get().getContentResolver();
		Cursor cursor = cr.query(uri, null, null, null, "");
		if((cursor == null) || (cursor.getCount() == 0)){
			if (cursor != null && !cursor.isClosed()) {
        		Log.v(TAG, "close cursor");
        		cursor.close();
        	}
			throw new DataInvalidException();
		}
        try{
          	cursor.moveToFirst();
          	int index = cursor.getColumnIndex("value");
          	resultString = cursor.getString(index);
          	Log.v(TAG, "queryString() " + resultString);
          	return resultString;
        } catch (Exception e) {
        	Log.e(TAG, "Exception occurred while quering string array: " + e.getMessage());
        	return resultString;
        } finally {
        	if (cursor != null && !cursor.isClosed()) {
        		Log.v(TAG, "close cursor");
        		cursor.close();
        	}
        }
	}
}
