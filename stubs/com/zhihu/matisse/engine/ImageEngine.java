// Stand-in for the Matisse library's ImageEngine. The stand-in Matisse hands the choice to the
// system's picker, which draws its own thumbnails, so SelectionCreator takes the engine and asks
// it for nothing.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
