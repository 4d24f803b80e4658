package com.norvonix.floating.calculator.vs;

import android.app.Application;

/**
 * Application subclass that adds no behaviour of its own.
 */
public class Apphelper extends Application  {
}
