/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.example.thirdeyeintruderselfie.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
