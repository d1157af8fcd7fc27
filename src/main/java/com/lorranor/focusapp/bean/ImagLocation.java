package com.lorranor.focusapp.bean;

/**
 * The value type of MyApplication.map, which nothing fills.
 */
public class ImagLocation {
}
