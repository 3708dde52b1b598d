// Part of the stand-in for the Tiny image compression library: compressing several sources, one file each.
package com.zxy.tiny;

import com.zxy.tiny.callback.FileBatchCallback;

import java.util.ArrayList;
import java.util.List;

public class FileBatchCompressEngine {

    private final CompressEngine engine;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    FileBatchCompressEngine(CompressEngine engine) {
        this.engine = engine;
    }

    public FileBatchCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public void batchCompress(final FileBatchCallback callback) {
        CompressEngine.runInBackground(new Runnable() {
            @Override
            public void run() {
                List<String> outs = new ArrayList<>();
                Throwable error = null;
                try {
                    for (Object source : engine.sources) {
                        outs.add(CompressEngine.compress(source, options));
                    }
                } catch (Throwable t) {
                    error = t;
                }
                final String[] outfiles = outs.toArray(new String[0]);
                final Throwable failure = error;
                CompressEngine.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(failure == null, outfiles, failure);
                    }
                });
            }
        });
    }
}
