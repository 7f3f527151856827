-- Catalogue metadata file of the PED server stand-in. The server builds an SQLite file from this script and
-- serves it; the app's ContentBrowsingDatabase opens it as it is (runtimes and lengths in seconds). Queries are
-- looked up by name in stored_query and bind their arguments by position (see ContentBrowsingDatabase): locale,
-- [category], [parental rating], short departure, short arrival, long departure, long arrival, class id, exclusivity ("all" shows exclusive items).

CREATE TABLE route (segment_id INTEGER PRIMARY KEY, route_departure TEXT, route_arrival TEXT, route_departure_long TEXT, route_arrival_long TEXT);
INSERT INTO route VALUES (1, 'SIN', 'LHR', 'WSSS', 'EGLL');
INSERT INTO route VALUES (2, 'LHR', 'SIN', 'EGLL', 'WSSS');
INSERT INTO route VALUES (3, 'SIN', 'SYD', 'WSSS', 'YSSY');

-- content that may not be shown on flights from or to an airport
CREATE TABLE route_restriction (cmi TEXT, airport TEXT, airport_long TEXT);
INSERT INTO route_restriction VALUES ('M1005', 'SYD', 'YSSY');

CREATE TABLE language (locale_code TEXT PRIMARY KEY, language_name TEXT, audio_pid INTEGER, subtitle_pid INTEGER, cc_pid INTEGER, dvs_pid INTEGER);
INSERT INTO language VALUES ('en', 'English', 101, 201, 301, 401);
INSERT INTO language VALUES ('zh', 'Chinese', 102, 202, 302, 0);
INSERT INTO language VALUES ('ms', 'Malay', 103, 203, 0, 0);
INSERT INTO language VALUES ('fr', 'French', 104, 204, 304, 0);

-- is_trending: the category lists the items of the PED server's trending list, most watched first
CREATE TABLE category (genre_id INTEGER, media_type TEXT, locale TEXT, genre_name TEXT, sort_order INTEGER, is_trending INTEGER DEFAULT 0);
INSERT INTO category VALUES (900, 'Movie', 'en_US', 'Trending', 1, 1);
INSERT INTO category VALUES (901, 'Movie', 'en_US', 'Recommended', 2, 0);
INSERT INTO category VALUES (101, 'Movie', 'en_US', 'Hollywood', 3, 0);
INSERT INTO category VALUES (102, 'Movie', 'en_US', 'Asian Cinema', 4, 0);
INSERT INTO category VALUES (910, 'TV', 'en_US', 'Trending', 1, 1);
INSERT INTO category VALUES (201, 'TV', 'en_US', 'Drama', 2, 0);
INSERT INTO category VALUES (202, 'TV', 'en_US', 'Documentary', 3, 0);
INSERT INTO category VALUES (921, 'CD', 'en_US', 'Recommended', 1, 0);
INSERT INTO category VALUES (301, 'CD', 'en_US', 'Pop', 2, 0);
INSERT INTO category VALUES (302, 'CD', 'en_US', 'Classical', 3, 0);

CREATE TABLE category_item (genre_id INTEGER, cmi TEXT, sort_order INTEGER);
INSERT INTO category_item VALUES (901, 'M1002', 1);
INSERT INTO category_item VALUES (101, 'M1001', 1);
INSERT INTO category_item VALUES (101, 'M1002', 2);
INSERT INTO category_item VALUES (101, 'M1005', 3);
INSERT INTO category_item VALUES (102, 'M1003', 1);
INSERT INTO category_item VALUES (102, 'M1004', 2);
INSERT INTO category_item VALUES (102, 'M1006', 3);
INSERT INTO category_item VALUES (102, 'M1007', 4);
INSERT INTO category_item VALUES (102, 'M1008', 5);
INSERT INTO category_item VALUES (102, 'M1009', 6);
INSERT INTO category_item VALUES (102, 'M1010', 7);
INSERT INTO category_item VALUES (102, 'M1011', 8);
INSERT INTO category_item VALUES (102, 'M1012', 9);
INSERT INTO category_item VALUES (102, 'M1013', 10);
INSERT INTO category_item VALUES (102, 'M1014', 11);
INSERT INTO category_item VALUES (201, 'S2001', 1);
INSERT INTO category_item VALUES (202, 'S2002', 1);
INSERT INTO category_item VALUES (921, 'A3001', 1);
INSERT INTO category_item VALUES (301, 'A3001', 1);
INSERT INTO category_item VALUES (302, 'A3002', 1);

CREATE TABLE movie (cmi TEXT, cms_id TEXT, locale TEXT, vod_id TEXT, title TEXT, description TEXT, "cast" TEXT, director TEXT, genre_text TEXT, mpaa_rating TEXT, origin TEXT, runtime TEXT, bookmark TEXT, ped_thumbnail TEXT, ped_banner TEXT, ped_audio_languages TEXT, ped_subtitle_languages TEXT, parental_rating INTEGER, class_ids TEXT);
INSERT INTO movie VALUES ('M1001', 'CMS1001', 'en_US', 'V1001', 'Harbour Lights', 'A ferry captain finds a message in a bottle.', 'Ana Reyes, Tom Hale', 'Mira Stone', 'Drama', 'PG', 'USA', '7080', 'popular', 'placeholder.png', 'placeholder.png', 'en,fr', 'en,zh', 12, '1,2,3,4');
INSERT INTO movie VALUES ('M1002', 'CMS1002', 'en_US', 'V1002', 'The Long Climb', 'Two sisters attempt the north face.', 'Lea Park, Ida Moss', 'Sam Cole', 'Adventure', 'PG-13', 'UK', '7560', '', 'placeholder.png', 'placeholder.png', 'en', 'en,ms', 13, '1,2,3,4');
INSERT INTO movie VALUES ('M1003', 'CMS1003', 'en_US', 'V1003', 'Rain Over Jurong', 'A family restaurant on its last night.', 'Wei Lin, Kai Tan', 'Joy Ng', 'Comedy', 'PG', 'Singapore', '5820', 'exclusive', 'placeholder.png', 'placeholder.png', 'zh,en', 'en', 12, '1,2,3,4');
INSERT INTO movie VALUES ('M1004', 'CMS1004', 'en_US', 'V1004', 'Night Market', 'A detective story among the food stalls.', 'Ravi Nair', 'Ann Goh', 'Thriller', 'R', 'Malaysia', '6240', '', 'placeholder.png', 'placeholder.png', 'ms,en', '', 18, '3,4');
INSERT INTO movie VALUES ('M1005', 'CMS1005', 'en_US', 'V1005', 'Outback Post', 'The last mail run of the season.', 'Jack Reid', 'Kim Bell', 'Drama', 'PG', 'Australia', '6600', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '1,2,3,4');
INSERT INTO movie VALUES ('M1006', 'CMS1006', 'en_US', 'V1006', 'Lantern Street', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');
INSERT INTO movie VALUES ('M1007', 'CMS1007', 'en_US', 'V1007', 'Monsoon Days', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');
INSERT INTO movie VALUES ('M1008', 'CMS1008', 'en_US', 'V1008', 'Paper Kites', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');
INSERT INTO movie VALUES ('M1009', 'CMS1009', 'en_US', 'V1009', 'The Ferry Home', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');
INSERT INTO movie VALUES ('M1010', 'CMS1010', 'en_US', 'V1010', 'Kopi at Dawn', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');
INSERT INTO movie VALUES ('M1011', 'CMS1011', 'en_US', 'V1011', 'Island Hopper', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');
INSERT INTO movie VALUES ('M1012', 'CMS1012', 'en_US', 'V1012', 'Silk Road Runner', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');
INSERT INTO movie VALUES ('M1013', 'CMS1013', 'en_US', 'V1013', 'Tiger Balm', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');
INSERT INTO movie VALUES ('M1014', 'CMS1014', 'en_US', 'V1014', 'Last Bus to Changi', 'An Asian Cinema feature.', 'Mei Ong', 'Hal Lee', 'Drama', 'PG', 'Singapore', '6000', '', 'placeholder.png', 'placeholder.png', 'en', 'en', 12, '3,4');

CREATE TABLE tv_series (series_id TEXT, cms_id TEXT, locale TEXT, series_title TEXT, series_description TEXT, series_mpaa_rating TEXT, genre_text TEXT, origin TEXT, ped_series_thumbnail TEXT, ped_series_banner TEXT, parental_rating INTEGER, class_ids TEXT);
INSERT INTO tv_series VALUES ('S2001', 'CMS2001', 'en_US', 'Tides', 'Life in a coastal town.', 'PG', 'Drama', 'UK', 'placeholder.png', 'placeholder.png', 12, '1,2,3,4');
INSERT INTO tv_series VALUES ('S2002', 'CMS2002', 'en_US', 'Wild Islands', 'The wildlife of island chains.', 'G', 'Documentary', 'Australia', 'placeholder.png', 'placeholder.png', 0, '1,2,3,4');

CREATE TABLE tv_episode (cmi TEXT, series_id TEXT, season_id TEXT, episode_id TEXT, episode_number INTEGER, locale TEXT, episode_title TEXT, episode_description TEXT, episode_runtime TEXT, episode_bookmark TEXT, ped_episode_thumbnail TEXT, ped_episode_banner TEXT, ped_episode_audio_languages TEXT, ped_episode_subtitle_languages TEXT);
INSERT INTO tv_episode VALUES ('E2101', 'S2001', 'S2001-1', 'E1', 1, 'en_US', 'Low Water', 'The harbour dries out.', '2700', '', 'placeholder.png', 'placeholder.png', 'en', 'en,zh');
INSERT INTO tv_episode VALUES ('E2102', 'S2001', 'S2001-1', 'E2', 2, 'en_US', 'Spring Tide', 'A storm comes in.', '2640', 'exclusive', 'placeholder.png', 'placeholder.png', 'en', 'en,zh');
INSERT INTO tv_episode VALUES ('E2103', 'S2001', 'S2001-1', 'E3', 3, 'en_US', 'Slack Water', 'The town takes stock.', '2760', '', 'placeholder.png', 'placeholder.png', 'en', 'en,zh');
INSERT INTO tv_episode VALUES ('E2201', 'S2002', 'S2002-1', 'E1', 1, 'en_US', 'Reefs', 'Coral and its keepers.', '3000', '', 'placeholder.png', 'placeholder.png', 'en,fr', 'en');
INSERT INTO tv_episode VALUES ('E2202', 'S2002', 'S2002-1', 'E2', 2, 'en_US', 'Mangroves', 'Where the forest meets the sea.', '3000', '', 'placeholder.png', 'placeholder.png', 'en,fr', 'en');

CREATE TABLE album (cmi TEXT, cms_id TEXT, locale TEXT, title TEXT, description TEXT, artists TEXT, genre_text TEXT, album_tracks TEXT, runtime TEXT, bookmark TEXT, ped_thumbnail TEXT, ped_banner TEXT, class_ids TEXT);
INSERT INTO album VALUES ('A3001', 'CMS3001', 'en_US', 'City Lights', 'Songs for a night drive.', 'The Harbourmen', 'Pop', '3', '660', '', 'placeholder.png', 'placeholder.png', '1,2,3,4');
INSERT INTO album VALUES ('A3002', 'CMS3002', 'en_US', 'Quiet Hours', 'Piano works.', 'Elena Vos', 'Classical', '2', '840', '', 'placeholder.png', 'placeholder.png', '1,2,3,4');

CREATE TABLE audio_track (album_cmi TEXT, track_id TEXT, track_number INTEGER, locale TEXT, track_title TEXT, track_length TEXT, artists TEXT, ped_thumbnail TEXT, ped_banner TEXT);
INSERT INTO audio_track VALUES ('A3001', '1', 1, 'en_US', 'Neon Street', '215', 'The Harbourmen', 'placeholder.png', 'placeholder.png');
INSERT INTO audio_track VALUES ('A3001', '2', 2, 'en_US', 'Last Train', '198', 'The Harbourmen', 'placeholder.png', 'placeholder.png');
INSERT INTO audio_track VALUES ('A3001', '3', 3, 'en_US', 'Rooftops', '240', 'The Harbourmen', 'placeholder.png', 'placeholder.png');
INSERT INTO audio_track VALUES ('A3002', '1', 1, 'en_US', 'Nocturne in Blue', '402', 'Elena Vos', 'placeholder.png', 'placeholder.png');
INSERT INTO audio_track VALUES ('A3002', '2', 2, 'en_US', 'Morning Study', '436', 'Elena Vos', 'placeholder.png', 'placeholder.png');

CREATE TABLE content_info (cmi TEXT, cms_id TEXT);
INSERT INTO content_info SELECT cmi, cms_id FROM movie;
INSERT INTO content_info SELECT series_id, cms_id FROM tv_series;
INSERT INTO content_info SELECT cmi, cms_id FROM album;

CREATE TABLE stored_query (content_type TEXT PRIMARY KEY, query TEXT);

INSERT INTO stored_query VALUES ('pedMovieCategories', '
SELECT c.genre_id, c.genre_name FROM category c
WHERE c.media_type = ''Movie'' AND c.locale = ?1 AND EXISTS (
  SELECT 1 FROM movie m LEFT JOIN trending.trending t ON t.cms_id = m.cms_id
  WHERE (m.cmi IN (SELECT ci.cmi FROM category_item ci WHERE ci.genre_id = c.genre_id) OR (c.is_trending = 1 AND t.cms_id IS NOT NULL))
    AND m.locale = ?1 AND m.parental_rating <= CAST(?2 AS INTEGER)
    AND NOT EXISTS (SELECT 1 FROM route_restriction r WHERE r.cmi = m.cmi AND (r.airport IN (?3, ?4) OR r.airport_long IN (?5, ?6)))
    AND instr('','' || m.class_ids || '','', '','' || ?7 || '','') > 0
    AND (?8 = ''all'' OR lower(m.bookmark) <> ?8))
ORDER BY c.sort_order');

INSERT INTO stored_query VALUES ('pedMovieItemsByCategory', '
SELECT m.cmi, m.cms_id, m.vod_id, m.title, m.description, m."cast", m.director, m.genre_text, m.mpaa_rating, m.origin, m.runtime,
       m.bookmark, m.ped_thumbnail, m.ped_banner, m.ped_audio_languages, m.ped_subtitle_languages
FROM category c JOIN movie m
  LEFT JOIN category_item ci ON ci.genre_id = c.genre_id AND ci.cmi = m.cmi
  LEFT JOIN trending.trending t ON t.cms_id = m.cms_id
WHERE c.genre_id = CAST(?2 AS INTEGER) AND c.media_type = ''Movie'' AND c.locale = ?1
  AND (ci.cmi IS NOT NULL OR (c.is_trending = 1 AND t.cms_id IS NOT NULL))
  AND m.locale = ?1 AND m.parental_rating <= CAST(?3 AS INTEGER)
  AND NOT EXISTS (SELECT 1 FROM route_restriction r WHERE r.cmi = m.cmi AND (r.airport IN (?4, ?5) OR r.airport_long IN (?6, ?7)))
  AND instr('','' || m.class_ids || '','', '','' || ?8 || '','') > 0
  AND (?9 = ''all'' OR lower(m.bookmark) <> ?9)
ORDER BY CASE WHEN c.is_trending = 1 THEN -CAST(t.trend_count AS INTEGER) ELSE ci.sort_order END, m.title');

INSERT INTO stored_query VALUES ('pedMovieContentInfo', '
SELECT m.cmi, m.cms_id, m.vod_id, m.title, m.description, m."cast", m.director, m.genre_text, m.mpaa_rating, m.origin, m.runtime,
       m.bookmark, m.ped_thumbnail, m.ped_banner, m.ped_audio_languages, m.ped_subtitle_languages
FROM movie m WHERE m.locale = ?1 AND m.cmi = ?2');

INSERT INTO stored_query VALUES ('pedTvCategories', '
SELECT c.genre_id, c.genre_name FROM category c
WHERE c.media_type = ''TV'' AND c.locale = ?1 AND EXISTS (
  SELECT 1 FROM tv_series s JOIN tv_episode e ON e.series_id = s.series_id AND e.locale = s.locale
    LEFT JOIN trending.trending t ON t.cms_id = s.cms_id
  WHERE (s.series_id IN (SELECT ci.cmi FROM category_item ci WHERE ci.genre_id = c.genre_id) OR (c.is_trending = 1 AND t.cms_id IS NOT NULL))
    AND s.locale = ?1 AND s.parental_rating <= CAST(?2 AS INTEGER)
    AND NOT EXISTS (SELECT 1 FROM route_restriction r WHERE r.cmi = s.series_id AND (r.airport IN (?3, ?4) OR r.airport_long IN (?5, ?6)))
    AND instr('','' || s.class_ids || '','', '','' || ?7 || '','') > 0
    AND (?8 = ''all'' OR lower(e.episode_bookmark) <> ?8))
ORDER BY c.sort_order');

INSERT INTO stored_query VALUES ('pedTvItemsByCategory', '
SELECT s.series_id, s.series_title, s.series_description, s.series_mpaa_rating, s.ped_series_thumbnail, s.ped_series_banner,
       e.season_id, e.episode_id, e.cmi, e.episode_title, e.episode_description, e.episode_runtime, e.episode_bookmark,
       s.genre_text AS episode_genre_text, s.origin AS episode_origin,
       e.ped_episode_thumbnail, e.ped_episode_banner, e.ped_episode_audio_languages, e.ped_episode_subtitle_languages
FROM category c JOIN tv_series s JOIN tv_episode e ON e.series_id = s.series_id AND e.locale = s.locale
  LEFT JOIN category_item ci ON ci.genre_id = c.genre_id AND ci.cmi = s.series_id
  LEFT JOIN trending.trending t ON t.cms_id = s.cms_id
WHERE c.genre_id = CAST(?2 AS INTEGER) AND c.media_type = ''TV'' AND c.locale = ?1
  AND (ci.cmi IS NOT NULL OR (c.is_trending = 1 AND t.cms_id IS NOT NULL))
  AND s.locale = ?1 AND s.parental_rating <= CAST(?3 AS INTEGER)
  AND NOT EXISTS (SELECT 1 FROM route_restriction r WHERE r.cmi = s.series_id AND (r.airport IN (?4, ?5) OR r.airport_long IN (?6, ?7)))
  AND instr('','' || s.class_ids || '','', '','' || ?8 || '','') > 0
  AND (?9 = ''all'' OR lower(e.episode_bookmark) <> ?9)
ORDER BY CASE WHEN c.is_trending = 1 THEN -CAST(t.trend_count AS INTEGER) ELSE ci.sort_order END, s.series_title, e.season_id, e.episode_number');

INSERT INTO stored_query VALUES ('pedTvContentInfo', '
SELECT e.cmi, e.episode_id, e.season_id, e.series_id, s.series_title, e.episode_title, e.episode_description, e.episode_runtime,
       s.genre_text AS episode_genre_text, s.origin AS episode_origin,
       e.episode_bookmark, e.ped_episode_thumbnail, e.ped_episode_banner, e.ped_episode_audio_languages, e.ped_episode_subtitle_languages,
       n.cmi AS next_cmi, n.episode_title AS next_title
FROM tv_episode e JOIN tv_series s ON s.series_id = e.series_id AND s.locale = e.locale
  LEFT JOIN tv_episode n ON n.season_id = e.season_id AND n.locale = e.locale AND n.episode_number = e.episode_number + 1
WHERE e.locale = ?1 AND e.cmi = ?2');

INSERT INTO stored_query VALUES ('pedAodCategories', '
SELECT c.genre_id, c.genre_name FROM category c
WHERE c.media_type = ''CD'' AND c.locale = ?1 AND EXISTS (
  SELECT 1 FROM album a LEFT JOIN trending.trending t ON t.cms_id = a.cms_id
  WHERE (a.cmi IN (SELECT ci.cmi FROM category_item ci WHERE ci.genre_id = c.genre_id) OR (c.is_trending = 1 AND t.cms_id IS NOT NULL))
    AND a.locale = ?1
    AND NOT EXISTS (SELECT 1 FROM route_restriction r WHERE r.cmi = a.cmi AND (r.airport IN (?2, ?3) OR r.airport_long IN (?4, ?5)))
    AND instr('','' || a.class_ids || '','', '','' || ?6 || '','') > 0
    AND (?7 = ''all'' OR lower(a.bookmark) <> ?7))
ORDER BY c.sort_order');

INSERT INTO stored_query VALUES ('pedAodItemsByCategory', '
SELECT a.cmi, a.cms_id, a.title, a.description, a.artists, a.genre_text, a.album_tracks, a.runtime, a.ped_thumbnail, a.ped_banner
FROM category c JOIN album a
  LEFT JOIN category_item ci ON ci.genre_id = c.genre_id AND ci.cmi = a.cmi
  LEFT JOIN trending.trending t ON t.cms_id = a.cms_id
WHERE c.genre_id = CAST(?2 AS INTEGER) AND c.media_type = ''CD'' AND c.locale = ?1
  AND (ci.cmi IS NOT NULL OR (c.is_trending = 1 AND t.cms_id IS NOT NULL))
  AND a.locale = ?1
  AND NOT EXISTS (SELECT 1 FROM route_restriction r WHERE r.cmi = a.cmi AND (r.airport IN (?3, ?4) OR r.airport_long IN (?5, ?6)))
  AND instr('','' || a.class_ids || '','', '','' || ?7 || '','') > 0
  AND (?8 = ''all'' OR lower(a.bookmark) <> ?8)
ORDER BY CASE WHEN c.is_trending = 1 THEN -CAST(t.trend_count AS INTEGER) ELSE ci.sort_order END, a.title');

INSERT INTO stored_query VALUES ('pedAodAlbumInfo', '
SELECT a.cmi, a.cms_id, a.title, a.description, a.artists, a.genre_text, a.album_tracks, a.runtime, a.ped_thumbnail, a.ped_banner
FROM album a WHERE a.locale = ?1 AND a.cmi = ?2');

INSERT INTO stored_query VALUES ('pedAodTracksByAlbum', '
SELECT t.album_cmi AS cmi, t.track_id, t.track_title, t.track_length, a.title AS album_title, t.artists, t.ped_thumbnail, t.ped_banner
FROM audio_track t JOIN album a ON a.cmi = t.album_cmi AND a.locale = t.locale
WHERE t.locale = ?1 AND t.album_cmi = ?2 ORDER BY t.track_number');

INSERT INTO stored_query VALUES ('pedSearchMetadata', '
SELECT ''Movie'' AS media_type, m.cmi, m.title FROM movie m
WHERE m.locale = ?1 AND upper(m.title) LIKE ?2 AND m.genre_text LIKE ?3 AND m.parental_rating <= CAST(?4 AS INTEGER)
  AND NOT EXISTS (SELECT 1 FROM route_restriction r WHERE r.cmi = m.cmi AND (r.airport IN (?5, ?6) OR r.airport_long IN (?7, ?8)))
  AND instr('','' || m.class_ids || '','', '','' || ?9 || '','') > 0
  AND (?10 = ''all'' OR lower(m.bookmark) <> ?10)
ORDER BY m.title');

INSERT INTO stored_query VALUES ('pedLanguage', '
SELECT audio_pid, subtitle_pid, cc_pid, dvs_pid FROM language WHERE locale_code = ?1');

INSERT INTO stored_query VALUES ('pedContentInfo', '
SELECT cms_id FROM content_info WHERE cmi = ?1');
