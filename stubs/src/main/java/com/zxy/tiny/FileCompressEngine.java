// Part of the stand-in for the Tiny image compression library: compressing one source into one file.
package com.zxy.tiny;

import com.zxy.tiny.callback.FileCallback;

public class FileCompressEngine {

    private final CompressEngine engine;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    FileCompressEngine(CompressEngine engine) {
        this.engine = engine;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public void compress(final FileCallback callback) {
        CompressEngine.runInBackground(new Runnable() {
            @Override
            public void run() {
                String out = null;
                Throwable error = null;
                try {
                    if (engine.sources.length == 0) {
                        throw new IllegalArgumentException("no source");
                    }
                    out = CompressEngine.compress(engine.sources[0], options);
                } catch (Throwable t) {
                    error = t;
                }
                final String outfile = out;
                final Throwable failure = error;
                CompressEngine.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(failure == null, outfile, failure);
                    }
                });
            }
        });
    }
}
