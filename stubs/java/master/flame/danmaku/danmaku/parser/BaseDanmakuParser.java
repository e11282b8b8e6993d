// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by any registry): the parser type
// that carries a danmaku list from Polyv's danmaku manager.
package master.flame.danmaku.danmaku.parser;

public abstract class BaseDanmakuParser {
}
