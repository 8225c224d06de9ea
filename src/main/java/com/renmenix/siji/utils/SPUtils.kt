/*
 * Reads and writes one private preferences file. put and get pick the typed setter or getter from
 * the runtime type of the value or default. putSerializable and getSerializable store
 * Java-serialized objects as Base64 strings, and clear wipes the file. Every write goes through
 * apply, so it returns before the data reaches disk.
 */
package com.renmenix.siji.utils

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * SharedPreferences工具：简单值、序列化对象（如登录用户USERENTITY），clear清空全部
 */
object SPUtils {
    private const val FILE_NAME = "siji_data"

    private fun sp(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = sp(context).edit()
        // Any other type is stored with toString, so reading it back gives a String, not the
        // original object.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * 按默认值的类型读取，没有存过时返回默认值
     */
    @JvmStatic
    fun get(context: Context, key: String, defaultValue: Any): Any? {
        val sp = sp(context)
        // The default's type picks the getter: reading a key saved as a String with an Int default
        // throws ClassCastException.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> sp.getString(key, defaultValue.toString())
        }
    }

    /**
     * 保存序列化对象（Base64），传null删除
     */
    @JvmStatic
    fun putSerializable(context: Context, key: String, value: Serializable?) {
        val editor = sp(context).edit()
        if (value == null) {
            editor.remove(key)
        } else {
            val bos = ByteArrayOutputStream()
            ObjectOutputStream(bos).use { it.writeObject(value) }
            // NO_WRAP keeps the Base64 on one line; getSerializable decodes it with the same flag.
            editor.putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP))
        }
        editor.apply()
    }

    /**
     * 读取序列化对象，没有或无法读取时返回null
     */
    @JvmStatic
    fun getSerializable(context: Context, key: String): Any? {
        val str = sp(context).getString(key, null) ?: return null
        return try {
            // Any failure, such as bad Base64 or a class that no longer matches the saved form, is
            // logged and turns into null.
            ObjectInputStream(ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun clear(context: Context) {
        // Removes every key in the file, including keys written through put as well as serialized
        // objects.
        sp(context).edit().clear().apply()
    }
}
