/*
 * A component factory for resources that can also build a Decoder from given Options.
 */
package image.transform;

import resource.Resource;

public interface OptionsDecoder<T> extends ComponentFactory<Resource<T>> {
    Decoder createDecoder(Options options);
}
