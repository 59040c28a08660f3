/*
 * Integer ids for bindable properties, which the app's binder mapper turns back into names.
 */
package br.com.dalravik.clashofmovies;

/**
 * Sequential ids starting at 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int filme = 1;

  public static final int indTop10 = 2;

  public static final int vm = 3;
}
