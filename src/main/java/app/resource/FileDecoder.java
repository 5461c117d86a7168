/*
 * Converter that reports it handles every model and decodes one by casting it to File and wrapping
 * that file in a FileResource, without reading the file here.
 */
package app.resource;

import image.transform.Converter;
import image.transform.Options;

import java.io.File;

import engine.Resource;

import files.FileResource;

public final class FileDecoder implements Converter {

    @Override
    public Resource decode(Object model, int opt1, int opt2, Options options) {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public boolean handles(Object model, Options options) {
        File file = (File) model;
        return true;
    }
}
