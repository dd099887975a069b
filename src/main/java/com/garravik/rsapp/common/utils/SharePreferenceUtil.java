/*
 * Persists key-value data in one of two private SharedPreferences files chosen by the SPFILENAME
 * enum. Every method reaches the file through the App singleton, except one get overload that
 * takes a Context. The generic put and get pick the typed setter or getter from the runtime type
 * of the value or of the default. putMusic, getMusic and clearnMusicInfo write, read and remove
 * one MusicBean under a fixed set of eleven keys, which must stay identical across the three
 * methods. Every write path ends in SharedPreferencesCompat.apply.
 */
package com.garravik.rsapp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garravik.rsapp.App;
import com.garravik.rsapp.ui.bottomVoice.MusicBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 数据保存于SharedPreference
 */

public class SharePreferenceUtil {

	/**
	 * Always throws, so the class can only be used through its static methods.
	 */
	public SharePreferenceUtil() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * Stores the value with the setter that matches its runtime type. Any other type, such as a
	 * Double or an enum, is stored as its toString() String, and null is stored as an empty
	 * String, so reading these back needs a String default in get.
	 */
	public static void put(SPFILENAME file, String key, Object object) {
		SharedPreferences sp = App.getInstance().getSharedPreferences(file.toString(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			editor.putString(key, object == null ? "" : object.toString());
		}
		SharedPreferencesCompat.apply(editor);
	}


	//保存音频类..
	public static void putMusic(SPFILENAME file, MusicBean musicBean) {

		SharedPreferences sp = App.getInstance().getSharedPreferences(file.toString(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// These key names must match the ones read in getMusic and removed in clearnMusicInfo; the
		// field img_url is stored under "imgurl" and listenerBook under "listener_book".
		editor.putString("channelName",musicBean.channelName);
		editor.putString("program_id", musicBean.program_id);
		editor.putString("program_name", musicBean.program_name);
		editor.putString("live_status", musicBean.live_status);
		editor.putString("audio_id", musicBean.audio_id);
		editor.putString("audio_url", musicBean.audio_url);
		editor.putString("live_start_time", musicBean.live_start_time);
		editor.putString("live_end_time", musicBean.live_end_time);
		editor.putBoolean("listener_book", musicBean.listenerBook);
		editor.putString("chapterTime", musicBean.chapterTime);
		editor.putString("imgurl",musicBean.img_url);


		SharedPreferencesCompat.apply(editor);
	}

	//获取音频类..
	public static MusicBean getMusic(SPFILENAME file) {
		SharedPreferences sp =App.getInstance().getSharedPreferences(file.toString(), Context.MODE_PRIVATE);
		// Missing keys yield empty Strings and false, so a file with no saved track still returns
		// a non-null bean with blank fields.
		MusicBean musicBean = new MusicBean();

		musicBean.channelName = sp.getString("channelName","");
		musicBean.program_id = sp.getString("program_id","");;
		musicBean.program_name = sp.getString("program_name","");;
		musicBean.live_status = sp.getString("live_status", "");;
		musicBean.audio_id = sp.getString("audio_id", "");
		musicBean.audio_url = sp.getString("audio_url", "");;
		musicBean.live_start_time = sp.getString("live_start_time", "");;
		musicBean.live_end_time = sp.getString("live_end_time", "");;
		musicBean.listenerBook = sp.getBoolean("listener_book", false);
		musicBean.chapterTime = sp.getString("chapterTime","");
		musicBean.img_url = sp.getString("imgurl","");

		return musicBean;
	}
	//清空音频信息

	public static void clearnMusicInfo(SPFILENAME file) {
		SharedPreferences sp =App.getInstance().getSharedPreferences(file.toString(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Removes only the MusicBean keys and leaves other entries of the same file in place,
		// unlike clear.
		editor.remove("channelName");
		editor.remove("program_id" );
		editor.remove("program_name");
		editor.remove("live_status");
		editor.remove("audio_id" );
		editor.remove("audio_url");
		editor.remove("live_start_time");
		editor.remove("live_end_time");
		editor.remove("listener_book");
		editor.remove("chapterTime");
		editor.remove("imgurl");
		SharedPreferencesCompat.apply(editor);
	}



	public static Object get(SPFILENAME file, String key, Object defaultObject) {
		return get(App.getInstance(), file, key, defaultObject);
	}
	
	/**
	 * The default's type decides which getter runs: "" reads a String, 0 an int and 0L a long. A
	 * null default or an unsupported type returns null. If the stored value has a different type
	 * from the default, the SharedPreferences getter throws ClassCastException.
	 */
	public static Object get(Context context, SPFILENAME file, String key, Object defaultObject) {
		
		SharedPreferences sp = context.getSharedPreferences(file.toString(), Context.MODE_PRIVATE);

		if (defaultObject instanceof String) {
			return sp.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		}

		return null;
	}

	/**
	 * remove
	 * 
	 * @param file
	 *            : SPFILENAME 数据在SharePreference中存储的文件名
	 * @param key
	 *            : String
	 * @return void
	 */
	public static void remove(SPFILENAME file, String key) {
		SharedPreferences sp = App.getInstance().getSharedPreferences(file.toString(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(key);
		SharedPreferencesCompat.apply(editor);
	}

	public static void clear(SPFILENAME file) {
		SharedPreferences sp = App.getInstance().getSharedPreferences(file.toString(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		SharedPreferencesCompat.apply(editor);
	}

	public static boolean contains(SPFILENAME file, String key) {
		SharedPreferences sp = App.getInstance().getSharedPreferences(file.toString(), Context.MODE_PRIVATE);
		return sp.contains(key);
	}

	public static Map<String, ?> getAll(SPFILENAME file) {
		SharedPreferences sp = App.getInstance().getSharedPreferences(file.toString(), Context.MODE_PRIVATE);
		return sp.getAll();
	}

	private static class SharedPreferencesCompat {
		/**
		 * Looked up once, when the nested class is first used; null means the Editor class has no
		 * apply method.
		 */
		private static final Method sApplyMethod = findApplyMethod();

		@SuppressWarnings({ "unchecked", "rawtypes" })
		private static Method findApplyMethod() {
			try {
				Class clz = SharedPreferences.Editor.class;
				return clz.getMethod("apply");
			} catch (NoSuchMethodException e) {
			}

			return null;
		}

		public static void apply(SharedPreferences.Editor editor) {
			try {
				if (sApplyMethod != null) {
					// apply updates memory at once and writes to disk in the background. If no
					// method was found or reflection throws, control falls through to the
					// synchronous commit below.
					sApplyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
			editor.commit();
		}
	}

	public enum SPFILENAME {
		/**
		 * The file name that toString returns is the SharedPreferences file name, so changing it
		 * leaves previously saved data unreachable.
		 */
		BASE_FILE("base_file_sp"), USER_FILE("user_file_sp");

		private String fileName;

		private SPFILENAME(String fileName) {
			this.fileName = fileName;
		}

		@Override
		public String toString() {
			return fileName;
		}
	}

}
